package cn.com.qj.bff.common.send;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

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

	static final ObjectMapper MAPPER = new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

	@Value("${laser.router.url:http://localhost:8090/router}")
	private String routerUrl;

	/**
	 * 发送并返回路由应答
	 */
	public HtmlJsonReBean sendMesReBean(PostParamMap<String, Object> pmap) {
		StringBuilder form = new StringBuilder("apiCode=").append(URLEncoder.encode(pmap.getApiCode(), UTF_8));
		pmap.forEach((key, value) -> {
			if (value != null) {
				form.append('&').append(URLEncoder.encode(key, UTF_8)).append('=').append(URLEncoder.encode(value.toString(), UTF_8));
			}
		});
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(routerUrl).openConnection();
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			try (OutputStream out = conn.getOutputStream()) {
				out.write(form.toString().getBytes(UTF_8));
			}
			try (InputStream in = conn.getInputStream()) {
				return MAPPER.readValue(in, HtmlJsonReBean.class);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * 发送并把应答数据转为对象
	 */
	public <T> T senReObject(PostParamMap<String, Object> pmap, Class<T> clazz) {
		return MAPPER.convertValue(sendMesReBean(pmap).getDataObj(), clazz);
	}

	/**
	 * 发送并把应答数据转为分页结果
	 */
	public <T> SupQueryResult<T> sendReSupObject(PostParamMap<String, Object> pmap, Class<T> clazz) {
		return MAPPER.convertValue(sendMesReBean(pmap).getDataObj(), MAPPER.getTypeFactory().constructParametricType(SupQueryResult.class, clazz));
	}
}
