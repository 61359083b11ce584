/*
 * Bean for an opset row that Jackson maps by property name; DaOpsetReDomain extends it without
 * adding members.
 */
package cn.com.qj.bff.domain.da;

/**
 * 订单科目
 */
public class DaOpsetDomain {

	/**
	 * Integer, so an unsaved row holds null; the tests read it back after saving.
	 */
	private Integer opsetId;

	private String opsetCode;

	private String tenantCode;

	private Integer dataState;

	public Integer getOpsetId() {
		return opsetId;
	}

	public void setOpsetId(Integer opsetId) {
		this.opsetId = opsetId;
	}

	public String getOpsetCode() {
		return opsetCode;
	}

	public void setOpsetCode(String opsetCode) {
		this.opsetCode = opsetCode;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	public Integer getDataState() {
		return dataState;
	}

	public void setDataState(Integer dataState) {
		this.dataState = dataState;
	}
}
