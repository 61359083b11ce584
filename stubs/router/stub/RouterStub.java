/*
 * Stand-in for the platform's router and the da service behind it, which can't be had here:
 * keeps each table (daordertotal, daopset) in memory and answers an api code by its last part.
 */
package stub;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class RouterStub {

	private static final ObjectMapper MAPPER = new ObjectMapper().enable(DeserializationFeature.FAIL_ON_TRAILING_TOKENS);

	private static final Map<String, String> IDS = Map.of("daordertotal", "orderTotalId", "daopset", "opsetId");

	private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();

	private final HttpServer server;

	private int nextId;

	public RouterStub() throws IOException {
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/router", this::handle);
		server.start();
	}

	public String getUrl() {
		return "http://localhost:" + server.getAddress().getPort() + "/router";
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		Map<String, Object> params = new LinkedHashMap<>();
		for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
			String[] field = pair.split("=", 2);
			params.put(URLDecoder.decode(field[0], UTF_8), read(URLDecoder.decode(field[1], UTF_8)));
		}
		String[] api = String.valueOf(params.remove("apiCode")).split("\\.");
		Map<String, Object> answer = new HashMap<>(Map.of("success", true));
		try {
			answer.put("dataObj", call(tables.computeIfAbsent(api[1], table -> new ArrayList<>()), IDS.get(api[1]), api[2], params));
		} catch (RuntimeException e) {
			answer.put("success", false);
			answer.put("msg", e.toString());
		}
		byte[] body = MAPPER.writeValueAsBytes(answer);
		exchange.sendResponseHeaders(200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	@SuppressWarnings("unchecked")
	private Object call(List<Map<String, Object>> rows, String id, String op, Map<String, Object> params) {
		if (op.startsWith("save")) {
			List<Map<String, Object>> saved = new ArrayList<>();
			params.values().forEach(value -> collect(value, saved));
			saved.forEach(row -> row.put(id, ++nextId));
			rows.addAll(saved);
			return saved.size();
		}
		Map<String, Object> fields = new HashMap<>();
		params.forEach((key, value) -> {
			if (value instanceof Map<?, ?> map) {
				fields.putAll((Map<String, Object>) map);
			} else if (value != null) {
				fields.put(key, value);
			}
		});
		if (op.startsWith("update")) {
			// a posted row of the table is picked by its id alone, and sets its other non-null fields
			boolean byRow = params.values().stream().anyMatch(value -> value instanceof Map<?, ?> map && map.containsKey(id));
			Predicate<Map<String, Object>> picked = row -> true;
			Map<String, Object> set = new HashMap<>();
			for (Map.Entry<String, Object> field : fields.entrySet()) {
				String key = field.getKey();
				Object value = field.getValue();
				if (byRow ? key.equals(id) : key.matches(".*(Id|Code|code)")) {
					picked = picked.and(row -> same(row.get(key), value));
				} else if (key.endsWith("1")) {
					String name = key.substring(0, key.length() - 1);
					picked = picked.and(row -> row.get(name) != null && number(row.get(name)).compareTo(number(value)) >= 0);
				} else if (key.startsWith("old")) {
					String name = Character.toLowerCase(key.charAt(3)) + key.substring(4);
					picked = picked.and(row -> same(row.get(name), value));
				} else if (value != null) {
					set.put(key, value);
				}
			}
			List<Map<String, Object>> found = rows.stream().filter(picked).toList();
			found.forEach(row -> row.putAll(set));
			return found.size();
		}
		if (op.startsWith("delete")) {
			int before = rows.size();
			rows.removeIf(row -> matches(row, fields));
			return before - rows.size();
		}
		int page = number(fields.getOrDefault("page", 1)).intValue();
		int size = number(fields.getOrDefault("rows", 10)).intValue();
		fields.keySet().removeAll(List.of("page", "rows"));
		List<Map<String, Object>> found = rows.stream().filter(row -> matches(row, fields)).toList();
		if (op.endsWith("Sum")) {
			return Map.of("orderTotalAmount", found.stream().map(row -> row.get("orderTotalAmount"))
					.filter(Objects::nonNull).map(RouterStub::number).reduce(BigDecimal.ZERO, BigDecimal::add));
		}
		if (op.startsWith("get")) {
			return found.isEmpty() ? null : found.get(0);
		}
		if (op.startsWith("query")) {
			return Map.of("total", found.size(), "list", found.stream().skip((page - 1L) * size).limit(size).toList());
		}
		throw new IllegalArgumentException("no such api: " + op);
	}

	/** the posted object, each in a posted list, or each in the lists that a posted map holds */
	@SuppressWarnings("unchecked")
	private static void collect(Object value, List<Map<String, Object>> found) {
		if (value instanceof List<?> list) {
			list.forEach(item -> collect(item, found));
		} else if (value instanceof Map<?, ?> map && map.values().stream().anyMatch(List.class::isInstance)) {
			map.values().stream().filter(List.class::isInstance).forEach(item -> collect(item, found));
		} else if (value instanceof Map<?, ?> map) {
			found.add((Map<String, Object>) map);
		}
	}

	private static Object read(String text) {
		try {
			return MAPPER.readValue(text, Object.class);
		} catch (IOException e) {
			return text;
		}
	}

	private static boolean matches(Map<String, Object> row, Map<String, Object> fields) {
		return fields.entrySet().stream().allMatch(field -> same(row.get(field.getKey()), field.getValue()));
	}

	private static boolean same(Object a, Object b) {
		return String.valueOf(a).equals(String.valueOf(b));
	}

	private static BigDecimal number(Object value) {
		return new BigDecimal(String.valueOf(value));
	}
}
