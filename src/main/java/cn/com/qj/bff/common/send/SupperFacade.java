/*
 * Base class whose subclasses get the router sender injected by Spring.
 */
package cn.com.qj.bff.common.send;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 服务基类
 */
public class SupperFacade {

	@Autowired
	protected HtmlIBaseService htmlIBaseService;
}
