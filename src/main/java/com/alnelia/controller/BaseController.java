/*
 * Abstract base for controllers that turns exceptions from their handler methods into JSON error
 * results: every handler hands the exception to exceptionMessage, which takes an exception result
 * from ResultFactory and sets the exception's message on it. A deprecated check validates
 * query-condition lists.
 */
package com.alnelia.controller;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.alnelia.exception.ParamErrorException;
import com.alnelia.exception.TokenErrorException;
import com.alnelia.vo.AbstractResultVO;
import com.alnelia.vo.ResultFactory;

import java.io.IOException;
import java.util.List;

import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 基类
 * 
 */
public abstract class BaseController {
	/**
	 * 参数异常
	 */
	@ExceptionHandler(IllegalArgumentException.class)
	@ResponseBody
	protected AbstractResultVO handleParamErrorException(IllegalArgumentException ex) {
		return exceptionMessage(ex);
	}

	/**
	 * ParamErrorException extends RuntimeException, not IllegalArgumentException, so it needs its
	 * own handler.
	 */
	@ExceptionHandler(ParamErrorException.class)
	@ResponseBody
	protected AbstractResultVO handleParamErrorException(ParamErrorException ex) {
		return exceptionMessage(ex);
	}

	/**
	 * token异常
	 */
	@ExceptionHandler(TokenErrorException.class)
	@ResponseBody
	protected AbstractResultVO handleTokenErrorException(TokenErrorException ex) {
		return exceptionMessage(ex);
	}

	/**
	 * json解析异常，通常是json格式异常
	 */
	@ExceptionHandler(JsonParseException.class)
	@ResponseBody
	protected AbstractResultVO handleJsonParseException(JsonParseException ex) {
		return exceptionMessage(ex);
	}

	/**
	 * json解析异常，通常是json格式异常
	 */
	@ExceptionHandler(JsonMappingException.class)
	@ResponseBody
	protected AbstractResultVO handleJsonMappingException(JsonMappingException ex) {
		return exceptionMessage(ex);
	}

	/**
	 * 数据格式异常
	 */
	@ExceptionHandler(IOException.class)
	@ResponseBody
	protected AbstractResultVO handleIOException(IOException ex) {
		// Jackson's parse and mapping exceptions are IOExceptions too; Spring picks the closest
		// matching handler, so those two keep their own entries and this one covers other I/O
		// failures.
		return exceptionMessage(ex);
	}

	/**
	 * requset body 数据非json异常
	 */
	@ExceptionHandler(HttpMessageNotReadableException.class)
	@ResponseBody
	protected AbstractResultVO handleException(HttpMessageNotReadableException ex) {
		return exceptionMessage(ex);
	}

	/**
	 * 异常
	 */
	private AbstractResultVO exceptionMessage(Exception ex) {
		AbstractResultVO vo = ResultFactory.createExceptionResult();
		vo.setMessage(ex.getMessage());
		return vo;
	}

	/**
	 * 检查动态参数，列表中的参数是成对的，每对参数前可带and或者or标识符,如：
	 * <pre>
	 * List<String[]> queryProperties = new ArrayList<String[]>(); queryProperties.add(new String[] { "name", "someName"
	 * }); queryProperties.add(new String[] { "and" }); queryProperties.add(new String[] { "age", "20" });
	 * queryProperties.add(new String[] { "and" }); queryProperties.add(new String[] { "title", "%bug", "like" });
	 * queryProperties.add(new String[] { "or" }); queryProperties.add(new String[] { "blog", "blog%", "like" });
	 * </pre>
	 * 
	 * @param queryProperties
	 *            查询参数
	 */
	@Deprecated
	protected void checkQueryParam(List<String[]> queryProperties) {
		// Starts true so the first entry must be a field entry of at least two elements; a lone
		// connector first is rejected.
		boolean pairRequired = true; // 判断第1个参数是否有效，必须要有效
		for (int i = 0; i < queryProperties.size(); i++) {
			if (pairRequired && (queryProperties.get(i).length < 2)) {
				throw new IllegalArgumentException("参入参数有误.");
			}
			pairRequired = false;
			String[] properties = queryProperties.get(i);
			// A one-element entry must be "and" or "or" and forces the next entry to be a field
			// entry, e.g. [name,x],[and],[age,20] passes but [name,x],[and],[or] fails.
			if (properties.length == 1) {
				pairRequired = true;
				if (!("or".equals(properties[0]) || "and".equals(properties[0]))) {
					throw new IllegalArgumentException("参入参数有误.");
				}
			} else if (!(properties.length == 2 || properties.length == 3)) {
				throw new IllegalArgumentException("参入参数有误.");
			}
		}
	}
}
