/*
 * Bean with a refund code and a tenant code; the tests pass it to saveOrderTotalWithRefund, which
 * reports one row saved.
 */
package cn.com.qj.bff.domain.id;

/**
 * 退款单
 */
public class OcRefundDomain {

	private String refundCode;

	private String tenantCode;

	public String getRefundCode() {
		return refundCode;
	}

	public void setRefundCode(String refundCode) {
		this.refundCode = refundCode;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
}
