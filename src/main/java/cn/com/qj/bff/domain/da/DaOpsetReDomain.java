package cn.com.qj.bff.domain.da;

/**
 * 订单科目返回对象
 */
public class DaOpsetReDomain extends DaOpsetDomain {
}
