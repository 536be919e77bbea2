/*
 * Unchecked exception carrying an access-token error message, so callers need no throws clause.
 */
package com.alnelia.exception;

/**
 * access_token异常
 * 
 */
public class TokenErrorException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public TokenErrorException(String msg) {
		super(msg);
	}
}
