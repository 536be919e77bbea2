/*
 * Example POST endpoint, annotated for token validation. It checks the JSON list of query entries
 * with the inherited checker, then hands the remaining request parameters to the service. The
 * service maps each parameter to a sort direction.
 */
package com.alnelia.example.controller;

import com.alnelia.annotation.TokenValidate;
import com.alnelia.controller.BaseController;
import com.alnelia.dao.OrderEnum;
import com.alnelia.example.service.ExampleService;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 示例控制器
 * 
 */
@RestController
public class ExampleController extends BaseController {

	@Inject
	private ExampleService exampleService;

	/**
	 * 检查查询参数，返回请求参数中排序字段的排序方式
	 */
	@TokenValidate
	@PostMapping("/orders")
	public Map<String, OrderEnum> orders(@RequestHeader(value = "access_token", required = false) String headerToken,
			@RequestParam(value = "access_token", required = false) String paramToken,
			@RequestParam Map<String, String> sorts, @RequestBody List<String[]> queryProperties) {
		checkQueryParam(queryProperties);
		// The parameter map also holds the token when it is sent as a parameter; removing it keeps
		// it from being treated as a sort field.
		sorts.remove("access_token");
		return exampleService.orders(sorts);
	}
}
