/*
 * Static factory for result objects; its private constructor blocks instantiation.
 */
package com.alnelia.vo;

/**
 * 返回结果工厂
 * 
 */
public final class ResultFactory {

	/**
	 * 异常结果的标识
	 */
	public static final String EXCEPTION = "exception";

	private ResultFactory() {
	}

	/**
	 * 创建异常结果，message由调用方设置
	 * 
	 * @return 异常结果
	 */
	public static AbstractResultVO createExceptionResult() {
		// Anonymous subclass, because the base type is abstract.
		return new AbstractResultVO(EXCEPTION) {
		};
	}
}
