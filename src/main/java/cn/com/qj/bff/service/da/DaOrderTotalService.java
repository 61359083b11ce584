/*
 * Forwards order-total and opset operations to a remote service. Each method builds a PostParamMap
 * keyed by a route string such as "da.daordertotal.getOrderTotal", adds its arguments, and hands
 * the map to the inherited htmlIBaseService. Scalar arguments go in through putParam, while domain
 * objects, lists, maps and dates go through putParamToJson, so the map carries them serialized.
 * The send call picks the return shape: sendMesReBean yields a generic HtmlJsonReBean, senReObject
 * maps the reply onto a given domain class, and sendReSupObject returns a paged SupQueryResult.
 * The class declares no fields of its own, so its calls need no particular order.
 */
package cn.com.qj.bff.service.da;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.da.DaOpsetDomain;
import cn.com.qj.bff.domain.da.DaOpsetReDomain;
import cn.com.qj.bff.domain.da.DaOrderTotal;
import cn.com.qj.bff.domain.da.DaOrderTotalDomain;
import cn.com.qj.bff.domain.da.DaOrderTotalReDomain;
import cn.com.qj.bff.domain.id.OcRefundDomain;
import cn.com.qj.bff.domain.oc.OcContractDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 
 *  业务订单合计服务类
 *
 */
@Repository
public class DaOrderTotalService extends SupperFacade {
	
    /**
     * Sends three plain parameters under keys written exactly as here, so renaming a key changes
     * what the remote side receives; nothing in this method checks the values.
     */
    public HtmlJsonReBean updateOrderTotalOpCodeByCode(String tenantCode,String orderTotalCode,String insuranceOpcode3){
		PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("da.daordertotal.updateOrderTotalOpCodeByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("orderTotalCode", orderTotalCode);
		pmap.putParam("insuranceOpcode3", insuranceOpcode3);
		return htmlIBaseService.sendMesReBean(pmap);
	}
    
    /**
     *  新增订单合计信息
     */
    public HtmlJsonReBean saveDaOrderTotal(DaOrderTotalDomain daOrderTotalDomain){
			// Uses the same route and the same key as saveOrderTotal further down, so the two
			// methods send identical requests.
			PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("da.daordertotal.saveOrderTotal");
		pmap.putParamToJson("daOrderTotalDomain", daOrderTotalDomain);
			return htmlIBaseService.sendMesReBean(pmap);
		}
    
    /**
     *  查询订单合计
     */
    public DaOrderTotalReDomain getDaOrderTotal(Integer orderTotalId){
			// Same route and parameter as getOrderTotal below; senReObject maps the reply onto
			// DaOrderTotalReDomain.
			PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("da.daordertotal.getOrderTotal");
			pmap.putParam("orderTotalId", orderTotalId);
		return htmlIBaseService.senReObject(pmap,DaOrderTotalReDomain.class);
		}
		
    /**
     *  修改订单科目信息
     */
    public HtmlJsonReBean updateOpset(DaOpsetDomain daOpsetDomain){
			// Opset calls post under the da.daopset route prefix rather than da.daordertotal, even
			// though they sit in this class.
			PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("da.daopset.updateOpset");
		pmap.putParamToJson("daOpsetDomain", daOpsetDomain);
			return htmlIBaseService.sendMesReBean(pmap);
		} 
    
    /**
     *  删除订单科目信息
     */
    public HtmlJsonReBean deleteOpset(Integer opsetId){
			// The id goes in as a plain parameter, not as JSON, like the other id and code lookups
			// in this class.
			PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("da.daopset.deleteOpset");
			pmap.putParam("opsetId", opsetId);
			return htmlIBaseService.sendMesReBean(pmap);
		}
		
    /**
     *  订单合计统计信息
     */
    public DaOrderTotalReDomain getOrderSum(Map<String, Object> map){
		// The whole filter map is serialized as one JSON parameter named "map", and the reply is
		// read as a single DaOrderTotalReDomain rather than a list.
		PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("da.daordertotal.getOrderSum");
		pmap.putParamToJson("map", map);
		return htmlIBaseService.senReObject(pmap,DaOrderTotalReDomain.class);
    }
    
    /**
     *  批量保存订单合计对象信息
     */
    public HtmlJsonReBean saveOrderTotalReBatch(List<DaOrderTotal> daOrderTotalList){
		// Takes DaOrderTotal objects, unlike saveOrderTotalBatch, which takes DaOrderTotalDomain;
		// each list is serialized to JSON under its own key.
		PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("da.daordertotal.saveOrderTotalReBatch");
		pmap.putParamToJson("daOrderTotalList", daOrderTotalList);
		return htmlIBaseService.sendMesReBean(pmap);
    }
    
    /**
     *  根据退款单保存订单合计信息
     */
    public HtmlJsonReBean saveOrderTotalWithRefund(OcRefundDomain ocRefundDomain){
			// The refund object is sent whole as JSON; this method adds no fields of its own.
			PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("da.daordertotal.saveOrderTotalWithRefund");
			pmap.putParamToJson("ocRefundDomain", ocRefundDomain);
			return htmlIBaseService.sendMesReBean(pmap);
		}
    
    /**
     *  修改订单合计的ocstate
     */
    public HtmlJsonReBean updateOrderTotalDataOcstate(Map<String, Object> map ){
			// The caller's map is the only input this request carries, so everything the update
			// needs must already be in its entries.
			PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("da.daordertotal.updateOrderTotalDataOcstate");
			pmap.putParamToJson("map", map);
			return htmlIBaseService.sendMesReBean(pmap);
		}
    
    /**
     *  根据nbbillcode修改订单合计
     */
    public HtmlJsonReBean updateOrderTotalDataBynbbillcode(Map<String, Object> map ){
			// Same request shape as updateOrderTotalDataOcstate; only the route name differs.
			PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("da.daordertotal.updateOrderTotalDataBynbbillcode");
			pmap.putParamToJson("map", map);
			return htmlIBaseService.sendMesReBean(pmap);
		}
		
    /**
     * 根据code修改订单合计状态
     */
    public HtmlJsonReBean updateOrderTotalStateByCode(String tenantCode, String orderTotalCode, Integer dataState, Integer oldDataState, Map<String, Object> map){
		// Mixes both styles: tenant, code and the two state integers go in as plain parameters,
		// while the extra map is serialized to JSON under "map".
		PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("da.daordertotal.updateOrderTotalStateByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("orderTotalCode", orderTotalCode);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendMesReBean(pmap);
	}
		
    /**
     *  根据合同列表保存订单合计
     */
    public HtmlJsonReBean saveOrderTotalWithReport(Map<String, Object> ocContractDomainList){
		// The Map argument is sent under the key "ocContractDomainList" despite being a map, so
		// the remote side receives a JSON object under that name.
		PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("da.daordertotal.saveOrderTotalWithReport");
		pmap.putParamToJson("ocContractDomainList", ocContractDomainList);
		return htmlIBaseService.sendMesReBean(pmap);
    }
    
    /**
     * 根据opCode修改单据ocstate
     */
    public HtmlJsonReBean updateOcStateByOpCode(String tenantCode,Date orderTotalDate1,String insuranceOpcode,Integer dataOcstate,Integer oldDataOcstate){
		// Posts to the updateCoOcStateByOpCode route rather than a route named after this method;
		// the Date goes through putParamToJson while the other arguments are plain.
		PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("da.daordertotal.updateCoOcStateByOpCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParamToJson("orderTotalDate1", orderTotalDate1);
		pmap.putParam("insuranceOpcode", insuranceOpcode);
		pmap.putParam("dataOcstate", dataOcstate);
		pmap.putParam("oldDataOcstate", oldDataOcstate);
		return htmlIBaseService.sendMesReBean(pmap);
	}
    
    /**
     * 根据opCode修改单据ocstate
     */
    public HtmlJsonReBean updateReOcStateByOpCode(String tenantCode,Date orderTotalDate1,String insuranceOpcode,Integer dataOcstate,Integer oldDataOcstate){
			// Takes the same arguments as updateOcStateByOpCode and sends them the same way; only
			// the route, updateReOcStateByOpCode, differs.
			PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("da.daordertotal.updateReOcStateByOpCode");
			pmap.putParam("tenantCode", tenantCode);
			pmap.putParamToJson("orderTotalDate1", orderTotalDate1);
			pmap.putParam("insuranceOpcode", insuranceOpcode);
			pmap.putParam("dataOcstate", dataOcstate);
			pmap.putParam("oldDataOcstate", oldDataOcstate);
			return htmlIBaseService.sendMesReBean(pmap);
		}
		
    /**
     * 根据合同信息保存订单合计
     */
    public HtmlJsonReBean saveOrderTotalWithContract(OcContractDomain ocContractDomain){
			// Sends the contract object as JSON under the key "ocContractDomain".
			PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("da.daordertotal.saveOrderTotalWithContract");
			pmap.putParamToJson("ocContractDomain", ocContractDomain);
			return htmlIBaseService.sendMesReBean(pmap);
		}
		
    /**
     * Passes the map straight through as JSON to the updateOrderTotalCyy route without adding any
     * fields.
     */
    public HtmlJsonReBean updateOrderTotalCyy(Map<String, Object> map){
			PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("da.daordertotal.updateOrderTotalCyy");
			pmap.putParamToJson("map", map);
			return htmlIBaseService.sendMesReBean(pmap);
		}
    
    /**
     * 查询订单合计分页
     */
    public SupQueryResult<DaOrderTotalReDomain> queryOrderTotalPage(Map<String, Object> map ){
			// sendReSupObject returns a SupQueryResult whose rows are mapped to
			// DaOrderTotalReDomain; any paging values must be inside the map, since it is the only
			// argument.
			PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("da.daordertotal.queryOrderTotalPage");
			pmap.putParamToJson("map", map);
			return htmlIBaseService.sendReSupObject(pmap,DaOrderTotalReDomain.class);
		}
		
    /**
     * 根据code查询订单合计
     */
    public DaOrderTotalReDomain getOrderTotalByCode(String tenantCode,String orderTotalCode){
			// Looks up a record by tenant plus code, both sent as plain parameters.
			PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("da.daordertotal.getOrderTotalByCode");
			pmap.putParam("tenantCode", tenantCode);
			pmap.putParam("orderTotalCode", orderTotalCode);
			return htmlIBaseService.senReObject(pmap,DaOrderTotalReDomain.class);
		}
		
    /**
     * 查询订单合计信息分页
     */
    public SupQueryResult<DaOrderTotalReDomain> queryOrderTotalReDomainPage(Map<String, Object> map ){
			// Same request shape as queryOrderTotalPage, but posted to a different route.
			PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("da.daordertotal.queryOrderTotalReDomainPage");
			pmap.putParamToJson("map", map);
			return htmlIBaseService.sendReSupObject(pmap,DaOrderTotalReDomain.class);
		}
		
    /**
     * 根据code修改订单科目状态
     */
    public HtmlJsonReBean updateOpsetStateByCode(String tenantCode, String opsetCode, Integer dataState, Integer oldDataState, Map<String, Object> map){
			// Opset counterpart of updateOrderTotalStateByCode, with the same parameter layout,
			// posted under da.daopset.
			PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("da.daopset.updateOpsetStateByCode");
			pmap.putParam("tenantCode", tenantCode);
			pmap.putParam("opsetCode", opsetCode);
			pmap.putParam("dataState", dataState);
			pmap.putParam("oldDataState", oldDataState);
			pmap.putParamToJson("map", map);
			return htmlIBaseService.sendMesReBean(pmap);
		}
		
    /**
     * 修改订单合计状态
     */
    public HtmlJsonReBean updateOrderTotalState(Integer orderTotalId, Integer dataState, Integer oldDataState, Map<String, Object> map){
			// Identifies the record by id instead of by tenant and code; the state values and the
			// map are sent as in updateOrderTotalStateByCode.
			PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("da.daordertotal.updateOrderTotalState");
			pmap.putParam("orderTotalId", orderTotalId);
			pmap.putParam("dataState", dataState);
			pmap.putParam("oldDataState", oldDataState);
			pmap.putParamToJson("map", map);
			return htmlIBaseService.sendMesReBean(pmap);
    }
    
    /**
     * 批量保存订单合计信息
     */
    public HtmlJsonReBean saveOrderTotalBatch(List<DaOrderTotalDomain> daOrderTotalDomainList){
			// The list is serialized to JSON as one parameter with no size check, so an empty list
			// still produces a request.
			PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("da.daordertotal.saveOrderTotalBatch");
			pmap.putParamToJson("daOrderTotalDomainList", daOrderTotalDomainList);
			return htmlIBaseService.sendMesReBean(pmap);
		}
		
    /**
     * 根据code删除订单合计
     */
    public HtmlJsonReBean deleteOrderTotalByCode(String tenantCode, String orderTotalCode){
			// Deletes by tenant and code, whereas deleteOrderTotal deletes by id.
			PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("da.daordertotal.deleteOrderTotalByCode");
			pmap.putParam("tenantCode", tenantCode);
			pmap.putParam("orderTotalCode", orderTotalCode);
			return htmlIBaseService.sendMesReBean(pmap);
		}
		
    /**
     * 根据Code查询订单合计
     */
    public DaOrderTotalReDomain getOrderTotalReDomainByCode(String tenantCode,String orderTotalCode){
			// Uses a separate route from getOrderTotalByCode, with the same two parameters and the
			// same reply type.
			PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("da.daordertotal.getOrderTotalReDomainByCode");
			pmap.putParam("tenantCode", tenantCode);
			pmap.putParam("orderTotalCode", orderTotalCode);
			return htmlIBaseService.senReObject(pmap,DaOrderTotalReDomain.class);
		}
		
    /**
     *  新增订单合计信息
     */
    public HtmlJsonReBean saveOrderTotal(DaOrderTotalDomain daOrderTotalDomain){
			// Sends the same request as saveDaOrderTotal.
			PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("da.daordertotal.saveOrderTotal");
			pmap.putParamToJson("daOrderTotalDomain", daOrderTotalDomain);
			return htmlIBaseService.sendMesReBean(pmap);
		}
		
    /**
     *  删除订单合计信息
     */
    public HtmlJsonReBean deleteOrderTotal(Integer orderTotalId){
			// Id-based delete; the outcome comes back in the HtmlJsonReBean.
			PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("da.daordertotal.deleteOrderTotal");
			pmap.putParam("orderTotalId", orderTotalId);
			return htmlIBaseService.sendMesReBean(pmap);
    }
    
    /**
     *  业务订单合计统计信息
     */
    public DaOrderTotalReDomain getAmountSum(Map<String, Object> map){
			// Same request shape as getOrderSum, posted to getAmountSum instead.
			PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("da.daordertotal.getAmountSum");
			pmap.putParamToJson("map", map);
			return htmlIBaseService.senReObject(pmap,DaOrderTotalReDomain.class);
		}
		
    /**
     *  查询业务订单合计
     */
    public DaOrderTotalReDomain getOrderTotal(Integer orderTotalId){
			// Id lookup whose reply is mapped onto DaOrderTotalReDomain.
			PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("da.daordertotal.getOrderTotal");
			pmap.putParam("orderTotalId", orderTotalId);
			return htmlIBaseService.senReObject(pmap,DaOrderTotalReDomain.class);
		}
		
    /**
     *  修改业务订单合计信息
     */
    public HtmlJsonReBean updateOrderTotal(DaOrderTotalDomain daOrderTotalDomain){
			// The whole domain object is serialized under the key daOrderTotalDomain.
			PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("da.daordertotal.updateOrderTotal");
			pmap.putParamToJson("daOrderTotalDomain", daOrderTotalDomain);
			return htmlIBaseService.sendMesReBean(pmap);
		}
		
    /**
     * 根据code查询订单科目
     */
    public DaOpsetReDomain getOpsetByCode(String tenantCode,String opsetCode){
			// Reply is mapped onto DaOpsetReDomain; this is the only read in the class that
			// returns an opset.
			PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("da.daopset.getOpsetByCode");
			pmap.putParam("tenantCode", tenantCode);
			pmap.putParam("opsetCode", opsetCode);
			return htmlIBaseService.senReObject(pmap,DaOpsetReDomain.class);
		}
		
    /**
     * 批量保存订单科目信息
     */
    public HtmlJsonReBean saveOpsetBatch(List<DaOpsetDomain> daOpsetDomainList){
			// Batch save for opsets; as with the order-total batch, the list goes out as a single
			// JSON parameter.
			PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("da.daopset.saveOpsetBatch");
			pmap.putParamToJson("daOpsetDomainList", daOpsetDomainList);
			return htmlIBaseService.sendMesReBean(pmap);
    }
}
