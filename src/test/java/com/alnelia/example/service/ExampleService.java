/*
 * Thin service that delegates to the inherited getOrders to turn string sort parameters into sort
 * directions.
 */
package com.alnelia.example.service;

import com.alnelia.dao.OrderEnum;
import com.alnelia.service.AbstractService;

import java.util.Map;

import javax.inject.Named;

/**
 * 示例服务
 * 
 */
@Named
public class ExampleService extends AbstractService {

	/**
	 * 排序字段转换为排序方式
	 */
	public Map<String, OrderEnum> orders(Map<String, String> sorts) {
		return getOrders(sorts);
	}
}
