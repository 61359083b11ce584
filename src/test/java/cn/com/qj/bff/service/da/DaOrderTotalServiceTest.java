/*
 * Checks DaOrderTotalService against one RouterStub and one Spring context that all the tests
 * share, built in start and shut in stop. Each test keeps to its own tenant code, t1 to t10, so
 * rows left by other tests stay out of its counts and lookups whatever order the tests run in.
 * RouterStub numbers rows from one counter across all tables, so the tests read ids back after
 * saving instead of expecting fixed values.
 */
package cn.com.qj.bff.service.da;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import cn.com.qj.bff.domain.da.DaOpsetDomain;
import cn.com.qj.bff.domain.da.DaOpsetReDomain;
import cn.com.qj.bff.domain.da.DaOrderTotal;
import cn.com.qj.bff.domain.da.DaOrderTotalDomain;
import cn.com.qj.bff.domain.da.DaOrderTotalReDomain;
import cn.com.qj.bff.domain.id.OcRefundDomain;
import cn.com.qj.bff.domain.oc.OcContractDomain;
import stub.RouterStub;

/**
 * 订单合计服务测试
 */
class DaOrderTotalServiceTest {

	private static RouterStub router;

	private static AnnotationConfigApplicationContext context;

	private static DaOrderTotalService service;

	@BeforeAll
	static void start() throws Exception {
		router = new RouterStub();
		// Must come before the context starts, or routerUrl would keep its localhost:8090 default.
		System.setProperty("laser.router.url", router.getUrl());
		context = new AnnotationConfigApplicationContext("cn.com.qj.bff");
		service = context.getBean(DaOrderTotalService.class);
	}

	@AfterAll
	static void stop() {
		context.close();
		router.stop();
	}

	private static DaOrderTotal total(String tenantCode, String code, String amount) {
		DaOrderTotal total = new DaOrderTotal();
		total.setTenantCode(tenantCode);
		total.setOrderTotalCode(code);
		total.setOrderTotalAmount(new BigDecimal(amount));
		// Every row starts at state 0, the old state that the first state update must match.
		total.setDataState(0);
		return total;
	}

	private static OcContractDomain contract(String contractBillcode) {
		OcContractDomain contract = new OcContractDomain();
		// The fixed tenant t9 puts every contract under the tenant that savesFromOtherDocuments
		// counts.
		contract.setTenantCode("t9");
		contract.setContractBillcode(contractBillcode);
		return contract;
	}

	@Test
	void savesAndReadsByIdAndCode() {
		// One row is saved, so the answer's data is the count 1.
		assertEquals(1, service.saveOrderTotal(total("t1", "A", "1.5")).getDataObj());
		service.saveDaOrderTotal(total("t1", "B", "2"));
		DaOrderTotalReDomain a = service.getOrderTotalByCode("t1", "A");
		assertEquals(new BigDecimal("1.5"), a.getOrderTotalAmount());
		assertEquals("A", service.getOrderTotal(a.getOrderTotalId()).getOrderTotalCode());
		Integer b = service.getOrderTotalReDomainByCode("t1", "B").getOrderTotalId();
		assertEquals("B", service.getDaOrderTotal(b).getOrderTotalCode());
		// An unknown code yields null rather than an exception.
		assertNull(service.getOrderTotalByCode("t1", "X"));
	}

	@Test
	void savesBatches() {
		assertEquals(2, service.saveOrderTotalBatch(List.of(total("t2", "A", "1"), total("t2", "B", "2"))).getDataObj());
		assertEquals(1, service.saveOrderTotalReBatch(List.of(total("t2", "C", "3"))).getDataObj());
		// The two calls count together: 2 + 1 = 3 rows for tenant t2.
		assertEquals(3, service.queryOrderTotalPage(Map.of("tenantCode", "t2")).getTotal());
	}

	@Test
	void updatesOrderTotal() {
		service.saveOrderTotal(total("t3", "A", "1"));
		DaOrderTotalReDomain a = service.getOrderTotalByCode("t3", "A");
		a.setNbbillcode("N");
		service.updateOrderTotal(a);
		assertEquals("N", service.getOrderTotal(a.getOrderTotalId()).getNbbillcode());
	}

	@Test
	void updatesStateByIdAndCode() {
		service.saveOrderTotal(total("t4", "A", "1"));
		Integer id = service.getOrderTotalByCode("t4", "A").getOrderTotalId();
		// Old state 0 matches the new row, so one row moves to 1. The next call's old state 0 then
		// misses, because the row is now 1, so nothing changes until old state 1 moves it to 2.
		assertEquals(1, service.updateOrderTotalState(id, 1, 0, null).getDataObj());
		assertEquals(0, service.updateOrderTotalStateByCode("t4", "A", 2, 0, null).getDataObj());
		assertEquals(1, service.getOrderTotal(id).getDataState());
		service.updateOrderTotalStateByCode("t4", "A", 2, 1, null);
		assertEquals(2, service.getOrderTotal(id).getDataState());
	}

	@Test
	void updatesOpcodeAndOcstate() {
		DaOrderTotalDomain a = total("t5", "A", "1");
		a.setInsuranceOpcode("op");
		a.setOrderTotalDate(new Date(2000));
		a.setDataOcstate(0);
		a.setNbbillcode("N");
		service.saveOrderTotal(a);
		service.updateOrderTotalOpCodeByCode("t5", "A", "op3");
		assertEquals("op3", service.getOrderTotalByCode("t5", "A").getInsuranceOpcode3());
		// The row dated 2000 ms is expected to match a call given 1000 ms; the second call finds
		// the ocstate 1 left by the first and sets it to 2.
		assertEquals(1, service.updateOcStateByOpCode("t5", new Date(1000), "op", 1, 0).getDataObj());
		assertEquals(1, service.updateReOcStateByOpCode("t5", new Date(1000), "op", 2, 1).getDataObj());
		assertEquals(2, service.getOrderTotalByCode("t5", "A").getDataOcstate());
		service.updateOrderTotalDataOcstate(Map.of("tenantCode", "t5", "orderTotalCode", "A", "dataOcstate", 3));
		service.updateOrderTotalDataBynbbillcode(Map.of("tenantCode", "t5", "nbbillcode", "N", "insuranceOpcode3", "op4"));
		service.updateOrderTotalCyy(Map.of("tenantCode", "t5", "orderTotalCode", "A", "dataState", 5));
		a = service.getOrderTotalByCode("t5", "A");
		// One list compares the three fields set by the map-based updates above: ocstate 3,
		// opcode3 op4 and state 5.
		assertEquals(List.of(3, "op4", 5), List.of(a.getDataOcstate(), a.getInsuranceOpcode3(), a.getDataState()));
	}

	@Test
	void deletesByIdAndCode() {
		service.saveOrderTotalBatch(List.of(total("t6", "A", "1"), total("t6", "B", "2")));
		assertEquals(1, service.deleteOrderTotal(service.getOrderTotalByCode("t6", "A").getOrderTotalId()).getDataObj());
		assertEquals(1, service.deleteOrderTotalByCode("t6", "B").getDataObj());
		// Each delete removed one row, leaving none for t6.
		assertEquals(0, service.queryOrderTotalPage(Map.of("tenantCode", "t6")).getTotal());
	}

	@Test
	void queriesPages() {
		service.saveOrderTotalBatch(List.of(total("t7", "A", "1"), total("t7", "B", "2"), total("t7", "C", "3")));
		// Page 2 of size 2 skips (2 - 1) * 2 = 2 of the three rows in save order, leaving only C.
		List<DaOrderTotalReDomain> page = service.queryOrderTotalPage(Map.of("tenantCode", "t7", "page", 2, "rows", 2)).getList();
		assertEquals(List.of("C"), page.stream().map(DaOrderTotalDomain::getOrderTotalCode).toList());
		// Without a page number the first page comes back, holding 2 of the 3 rows.
		assertEquals(2, service.queryOrderTotalReDomainPage(Map.of("tenantCode", "t7", "rows", 2)).getList().size());
	}

	@Test
	void sumsAmounts() {
		service.saveOrderTotalBatch(List.of(total("t8", "A", "1.5"), total("t8", "B", "2.25")));
		// 1.5 + 2.25 = 3.75, compared with its scale; the code filter below leaves only B's 2.25.
		assertEquals(new BigDecimal("3.75"), service.getOrderSum(Map.of("tenantCode", "t8")).getOrderTotalAmount());
		assertEquals(new BigDecimal("2.25"), service.getAmountSum(Map.of("tenantCode", "t8", "orderTotalCode", "B")).getOrderTotalAmount());
	}

	@Test
	void savesFromOtherDocuments() {
		OcRefundDomain refund = new OcRefundDomain();
		refund.setTenantCode("t9");
		refund.setRefundCode("R");
		assertEquals(1, service.saveOrderTotalWithRefund(refund).getDataObj());
		assertEquals(1, service.saveOrderTotalWithContract(contract("C1")).getDataObj());
		assertEquals(2, service.saveOrderTotalWithReport(Map.of("list", List.of(contract("C2"), contract("C3")))).getDataObj());
		// Four rows: one from the refund, one from C1, and two from the listed contracts C2 and
		// C3.
		assertEquals(4, service.queryOrderTotalPage(Map.of("tenantCode", "t9")).getTotal());
	}

	@Test
	void managesOpsets() {
		DaOpsetDomain p1 = new DaOpsetDomain();
		p1.setTenantCode("t10");
		p1.setOpsetCode("P1");
		service.saveOpsetBatch(List.of(p1));
		DaOpsetReDomain saved = service.getOpsetByCode("t10", "P1");
		saved.setDataState(1);
		service.updateOpset(saved);
		// The state was set to 1 through updateOpset, so old state 1 matches and the call moves it
		// to 2.
		assertEquals(1, service.updateOpsetStateByCode("t10", "P1", 2, 1, null).getDataObj());
		assertEquals(2, service.getOpsetByCode("t10", "P1").getDataState());
		service.deleteOpset(saved.getOpsetId());
		// After the delete by id, the code lookup finds nothing.
		assertNull(service.getOpsetByCode("t10", "P1"));
	}
}
