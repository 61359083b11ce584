package cn.com.qj.bff.domain.da;

/**
 * 订单合计实体
 */
public class DaOrderTotal extends DaOrderTotalDomain {
}
