/*
 * Posts a call to the platform router as a form-encoded body and turns the JSON answer into
 * objects. sendMesReBean writes the api code and the map's non-null entries, posts them to
 * routerUrl and reads the reply into HtmlJsonReBean. sendReDataObj keeps only the data of a
 * successful answer, which senReObject and sendReSupObject convert to the caller's class or to a
 * page of it. Transport errors, parse errors and failure answers end in IllegalStateException.
 */
package cn.com.qj.bff.common.send;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpRequest.BodyPublishers;
import java.net.http.HttpResponse.BodyHandlers;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;

/**
 * 向平台路由发送请求
 */
@Service
public class HtmlIBaseService {

	/**
	 * Unknown fields are ignored, so an answer may carry more than the target class holds;
	 * PostParamMap uses this mapper for JSON parameters.
	 */
	static final ObjectMapper MAPPER = new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

	private static final HttpClient CLIENT = HttpClient.newHttpClient();

	@Value("${laser.router.url:http://localhost:8090/router}")
	private String routerUrl;

	/**
	 * 发送并返回路由应答
	 */
	public HtmlJsonReBean sendMesReBean(PostParamMap<String, Object> pmap) {
		// The api code leads and the other keys follow in map order; for example, code a.b.c with
		// {x=1, y=null} gives apiCode=a.b.c&x=1.
		StringBuilder form = new StringBuilder("apiCode=").append(URLEncoder.encode(pmap.getApiCode(), UTF_8));
		pmap.forEach((key, value) -> {
			if (value != null) {
				form.append('&').append(URLEncoder.encode(key, UTF_8)).append('=').append(URLEncoder.encode(value.toString(), UTF_8));
			}
		});
		HttpRequest request = HttpRequest.newBuilder(URI.create(routerUrl))
				.header("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8").POST(BodyPublishers.ofString(form.toString())).build();
		try {
			return MAPPER.readValue(CLIENT.send(request, BodyHandlers.ofString()).body(), HtmlJsonReBean.class);
		} catch (IOException | InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * 发送并把应答数据转为对象
	 */
	public <T> T senReObject(PostParamMap<String, Object> pmap, Class<T> clazz) {
		return MAPPER.convertValue(sendReDataObj(pmap), clazz);
	}

	/**
	 * 发送并把应答数据转为分页结果
	 */
	public <T> SupQueryResult<T> sendReSupObject(PostParamMap<String, Object> pmap, Class<T> clazz) {
		// The page type is built at runtime so that the list items become clazz objects; through
		// erasure alone they would stay maps.
		return MAPPER.convertValue(sendReDataObj(pmap), MAPPER.getTypeFactory().constructParametricType(SupQueryResult.class, clazz));
	}

	/**
	 * 发送并返回成功应答的数据
	 */
	private Object sendReDataObj(PostParamMap<String, Object> pmap) {
		HtmlJsonReBean reBean = sendMesReBean(pmap);
		if (!reBean.isSuccess()) {
			throw new IllegalStateException(reBean.getMsg());
		}
		return reBean.getDataObj();
	}
}
