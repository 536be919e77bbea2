/*
 * Base result object with a fixed code, set once by the subclass constructor, and a message that
 * can be set afterwards.
 */
package com.alnelia.vo;

/**
 * 接口返回结果的基类，序列化为json
 * 
 */
public abstract class AbstractResultVO {

	/**
	 * 结果标识，由ResultFactory设置
	 */
	private final String code;

	/**
	 * Null until a caller sets it.
	 */
	private String message;

	protected AbstractResultVO(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
