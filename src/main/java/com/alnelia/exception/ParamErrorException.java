/*
 * Unchecked exception for invalid method arguments, thrown by TokenAop and answered by
 * BaseController's handler.
 */
package com.alnelia.exception;

/**
 * 参数异常
 * 
 */
public class ParamErrorException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ParamErrorException(String msg) {
		super(msg);
	}

	public ParamErrorException(String msg, Throwable cause) {
		super(msg, cause);
	}
}
