/*
 * A router answer as Jackson reads it: success decides whether HtmlIBaseService returns dataObj or
 * throws with msg, and dataObj stays untyped JSON until converted.
 */
package cn.com.qj.bff.core.bean;

/**
 * 路由应答
 */
public class HtmlJsonReBean {

	private boolean success;

	private String msg;

	private Object dataObj;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public Object getDataObj() {
		return dataObj;
	}

	public void setDataObj(Object dataObj) {
		this.dataObj = dataObj;
	}
}
