/*
 * Base for services, converting a string sort map into OrderEnum directions.
 */
package com.alnelia.service;

import com.alnelia.dao.OrderEnum;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractService {
	/**
	 * 转换Map格式的sort排序字段为Map<String, OrderEnum>类型
	 * 
	 * @param sorts
	 *            排序
	 * @return 转换后的排序，sorts为空时返回null
	 */
	protected Map<String, OrderEnum> getOrders(final Map<String, String> sorts) {
		Map<String, OrderEnum> sort = null;
		if (sorts != null && !sorts.isEmpty()) {
			sort = new HashMap<String, OrderEnum>();
			for (Map.Entry<String, String> entry : sorts.entrySet()) {
				// Only exact "DESC" sorts descending; "desc", null or anything else sorts
				// ascending. A null or empty input map yields null, not an empty map.
				if ("DESC".equals(entry.getValue())) {
					sort.put(entry.getKey(), OrderEnum.DESC);
				} else {
					sort.put(entry.getKey(), OrderEnum.ASC);
				}
			}
		}
		return sort;
	}
}
