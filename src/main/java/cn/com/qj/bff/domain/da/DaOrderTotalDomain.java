/*
 * Bean for an order total row that Jackson maps by property name. DaOrderTotal and
 * DaOrderTotalReDomain extend it without adding members, so one shape serves both saves and
 * answers.
 */
package cn.com.qj.bff.domain.da;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 订单合计
 */
public class DaOrderTotalDomain {

	/**
	 * Integer, so a row not yet saved holds null; the tests read it back after a save rather than
	 * setting it.
	 */
	private Integer orderTotalId;

	private String orderTotalCode;

	private String tenantCode;

	/**
	 * The state that the tests' state-update calls move, for example from 0 to 1 to 2.
	 */
	private Integer dataState;

	private Integer dataOcstate;

	private String insuranceOpcode;

	private String insuranceOpcode3;

	private String nbbillcode;

	/**
	 * By default Jackson writes a Date as epoch milliseconds, so new Date(2000) goes out as 2000.
	 */
	private Date orderTotalDate;

	/**
	 * BigDecimal.equals also compares scale, so 3.75 and 3.750 differ; the tests compare amounts
	 * with equals.
	 */
	private BigDecimal orderTotalAmount;

	public Integer getOrderTotalId() {
		return orderTotalId;
	}

	public void setOrderTotalId(Integer orderTotalId) {
		this.orderTotalId = orderTotalId;
	}

	public String getOrderTotalCode() {
		return orderTotalCode;
	}

	public void setOrderTotalCode(String orderTotalCode) {
		this.orderTotalCode = orderTotalCode;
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

	public Integer getDataOcstate() {
		return dataOcstate;
	}

	public void setDataOcstate(Integer dataOcstate) {
		this.dataOcstate = dataOcstate;
	}

	public String getInsuranceOpcode() {
		return insuranceOpcode;
	}

	public void setInsuranceOpcode(String insuranceOpcode) {
		this.insuranceOpcode = insuranceOpcode;
	}

	public String getInsuranceOpcode3() {
		return insuranceOpcode3;
	}

	public void setInsuranceOpcode3(String insuranceOpcode3) {
		this.insuranceOpcode3 = insuranceOpcode3;
	}

	public String getNbbillcode() {
		return nbbillcode;
	}

	public void setNbbillcode(String nbbillcode) {
		this.nbbillcode = nbbillcode;
	}

	public Date getOrderTotalDate() {
		return orderTotalDate;
	}

	public void setOrderTotalDate(Date orderTotalDate) {
		this.orderTotalDate = orderTotalDate;
	}

	public BigDecimal getOrderTotalAmount() {
		return orderTotalAmount;
	}

	public void setOrderTotalAmount(BigDecimal orderTotalAmount) {
		this.orderTotalAmount = orderTotalAmount;
	}
}
