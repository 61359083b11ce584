/*
 * A HashMap of request parameters that also carries the api code, which HtmlIBaseService sends
 * first. putParamToJson stores an object as JSON text from the shared mapper, so such a value is a
 * String whatever V is.
 */
package cn.com.qj.bff.common.send;

import java.util.HashMap;

import com.fasterxml.jackson.core.JsonProcessingException;

/**
 * 发送参数，带接口代码
 */
public class PostParamMap<K, V> extends HashMap<K, V> {

	private final String apiCode;

	public PostParamMap(String apiCode) {
		this.apiCode = apiCode;
	}

	public String getApiCode() {
		return apiCode;
	}

	/**
	 * 原样放入参数
	 */
	public void putParam(K key, V value) {
		put(key, value);
	}

	/**
	 * 以JSON文本放入参数
	 */
	@SuppressWarnings("unchecked")
	public void putParamToJson(K key, V value) {
		try {
			put(key, (V) HtmlIBaseService.MAPPER.writeValueAsString(value));
		} catch (JsonProcessingException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
