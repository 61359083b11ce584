package cn.com.qj.bff.domain.da;

/**
 * 订单合计返回对象
 */
public class DaOrderTotalReDomain extends DaOrderTotalDomain {
}
