/*
 * Drives the example endpoint through MockMvc to check the library end to end. Each test posts a
 * JSON body to /orders through the request helper, with or without a header token. It then asserts
 * on the JSON response or on captured console output. Together the tests pin down token checking
 * from the header or a parameter, the conversion of exceptions into results with code "exception",
 * the logging of controller exceptions, the rules for query entries, and the mapping of sort
 * parameters to directions.
 */
package com.alnelia.example;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.startsWith;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

/**
 * 通过示例应用测试本库的各项功能
 * 
 */
@SpringBootTest
@AutoConfigureMockMvc
@ExtendWith(OutputCaptureExtension.class)
class ExampleApplicationTests {

	/**
	 * Valid query: two field/value pairs joined by an "and" connector.
	 */
	private static final String QUERY = "[[\"name\",\"Tom\"],[\"and\"],[\"age\",\"20\"]]";

	private static final String QUERY_ERROR = "参入参数有误.";

	@Autowired
	private MockMvc mockMvc;

	/**
	 * The header is added only when a token is given, so passing null lets a test send the token
	 * as a parameter or leave it out.
	 */
	private ResultActions request(String url, String headerToken, String body) throws Exception {
		var request = post(url).contentType(MediaType.APPLICATION_JSON).content(body);
		if (headerToken != null) {
			request.header("access_token", headerToken);
		}
		return mockMvc.perform(request);
	}

	@Test
	void accessTokenFromHeaderOrParameterIsChecked() throws Exception {
		// Both a header token and a parameter token must be accepted. The parameter case gives
		// only "name" because the controller drops access_token from the sort map.
		request("/orders?name=DESC", "example-token", QUERY).andExpect(content().json("{\"name\":\"DESC\"}", true));
		request("/orders?name=DESC&access_token=example-token", null, QUERY)
				.andExpect(content().json("{\"name\":\"DESC\"}", true));
		request("/orders", null, QUERY).andExpect(jsonPath("$.code").value("exception"))
				.andExpect(jsonPath("$.message").value("access_token为空, 请在header或者parameter设置access_token的值."));
		request("/orders", "wrong", QUERY).andExpect(jsonPath("$.message").value("access_token的值不存在系统."));
	}

	@Test
	void exceptionBecomesJsonResultWithItsMessage() throws Exception {
		request("/orders", "example-token", "not json").andExpect(jsonPath("$.code").value("exception"))
				.andExpect(jsonPath("$.message").value(startsWith("JSON parse error")));
	}

	@Test
	void controllerExceptionIsLogged(CapturedOutput output) throws Exception {
		// A lone connector is an invalid query; the rejection is expected in the log with the
		// controller signature and the exception message.
		request("/orders", "example-token", "[[\"and\"]]");
		assertThat(output.getOut()).contains(
				"--> Map com.alnelia.example.controller.ExampleController.orders(String,String,Map,List) method throw an Exception",
				"--> java.lang.IllegalArgumentException: " + QUERY_ERROR);
	}

	@Test
	void queryParamsMustBeJoinedPairs() throws Exception {
		// Pairs joined by "or", with a three-element entry adding "like", pass the check; the body
		// is empty because no sort parameters are sent.
		request("/orders", "example-token", "[[\"a\",\"1\"],[\"or\"],[\"b\",\"%x\",\"like\"]]")
				.andExpect(content().string(""));
		// Each body breaks a rule: it starts with a connector, uses an unknown connector, or has a
		// four-element entry.
		for (String body : new String[] { "[[\"and\"],[\"a\",\"1\"]]", "[[\"a\",\"1\"],[\"xor\"],[\"b\",\"2\"]]",
				"[[\"a\",\"1\",\"like\",\"x\"]]" }) {
			request("/orders", "example-token", body).andExpect(jsonPath("$.message").value(QUERY_ERROR));
		}
	}

	@Test
	void sortFieldsBecomeOrders() throws Exception {
		// Any value other than exact DESC, including lowercase "desc", is expected as ASC; strict
		// matching also rejects extra keys.
		request("/orders?name=DESC&age=ASC&title=desc", "example-token", QUERY)
				.andExpect(content().json("{\"name\":\"DESC\",\"age\":\"ASC\",\"title\":\"ASC\"}", true));
		// With no sort parameters, the response body is empty.
		request("/orders", "example-token", QUERY).andExpect(content().string(""));
	}
}
