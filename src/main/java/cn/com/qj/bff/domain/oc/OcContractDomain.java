/*
 * Bean with a contract bill code and a tenant code; the tests save order totals from one contract
 * or from a list of them inside a map.
 */
package cn.com.qj.bff.domain.oc;

/**
 * 合同
 */
public class OcContractDomain {

	private String contractBillcode;

	private String tenantCode;

	public String getContractBillcode() {
		return contractBillcode;
	}

	public void setContractBillcode(String contractBillcode) {
		this.contractBillcode = contractBillcode;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
}
