/*
 * Runs the order total service end to end against an in-process RouterStub. It points
 * laser.router.url at the stub and starts a Spring context over the project package. It then saves
 * two totals, reads one back, pages them and sums them; the stub is stopped in finally even when a
 * call throws.
 */
package cn.com.qj.bff;

import java.math.BigDecimal;
import java.util.Map;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import cn.com.qj.bff.domain.da.DaOrderTotalDomain;
import cn.com.qj.bff.domain.da.DaOrderTotalReDomain;
import cn.com.qj.bff.service.da.DaOrderTotalService;
import stub.RouterStub;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

/**
 * 示例：在Spring容器中通过路由替身使用订单合计服务
 */
public class Example {

	public static void main(String[] args) throws Exception {
		RouterStub router = new RouterStub();
		// Set before the context is built, since routerUrl is injected from this property when
		// HtmlIBaseService is created.
		System.setProperty("laser.router.url", router.getUrl());
		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("cn.com.qj.bff")) {
			DaOrderTotalService service = context.getBean(DaOrderTotalService.class);
			for (String[] input : new String[][] { { "A", "12.50" }, { "B", "7.25" } }) {
				DaOrderTotalDomain total = new DaOrderTotalDomain();
				total.setTenantCode("t1");
				total.setOrderTotalCode(input[0]);
				total.setOrderTotalAmount(new BigDecimal(input[1]));
				System.out.println("save " + input[0] + " " + input[1] + ": " + service.saveOrderTotal(total).getDataObj());
			}
			DaOrderTotalReDomain a = service.getOrderTotalByCode("t1", "A");
			System.out.println("get A: id " + a.getOrderTotalId() + ", amount " + a.getOrderTotalAmount());
			// With one row a page, the list holds just the first saved total while total counts
			// both.
			SupQueryResult<DaOrderTotalReDomain> page = service.queryOrderTotalPage(Map.of("tenantCode", "t1", "rows", 1));
			System.out.println("query, 1 row a page: " + page.getList().get(0).getOrderTotalCode() + " of " + page.getTotal());
			// The two amounts add up to 12.50 + 7.25 = 19.75.
			System.out.println("sum: " + service.getAmountSum(Map.of("tenantCode", "t1")).getOrderTotalAmount());
		} finally {
			router.stop();
		}
	}
}
