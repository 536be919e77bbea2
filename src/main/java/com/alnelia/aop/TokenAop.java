/*
 * Guards each method annotated with TokenValidate: it takes the token from the first argument,
 * falling back to the second, and compares it with the configured value. The call proceeds only on
 * a match; otherwise it throws before the method runs.
 */
package com.alnelia.aop;

import com.alnelia.annotation.TokenValidate;
import com.alnelia.exception.ParamErrorException;
import com.alnelia.exception.TokenErrorException;

import javax.inject.Named;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.StringUtils;

/**
 * 
 * -> 系统access_token认证
 * 
 */
@Named("tokenAop")
@Aspect
public class TokenAop {

	private static Logger log = LoggerFactory.getLogger(TokenAop.class);

	@Value("${push.api.access.token}")
	private String accessToken;

	@Around("@annotation(tokenvalidate)")
	public Object interceptToken(ProceedingJoinPoint joinPoint, TokenValidate tokenvalidate) throws Throwable {
		Object[] params = joinPoint.getArgs();
		// The first two arguments are read as header and parameter tokens, so fewer than two is
		// rejected outright.
		if (params.length < 2) {// 非法方法
			throw new ParamErrorException("方法参数不正确，请重新定义方法;方法必须有header和parameter参数access_token");
		}
		String accessToken = params[0] == null ? null : params[0].toString();
		if (StringUtils.isEmpty(accessToken)) {
			// A null or empty header token falls back to the parameter, e.g. args ("", "abc")
			// check "abc".
			accessToken = params[1] == null ? null : params[1].toString();
		}
		log.info("--> access_token present = {}", !StringUtils.isEmpty(accessToken));
		if (StringUtils.isEmpty(accessToken)) {
			throw new TokenErrorException("access_token为空, 请在header或者parameter设置access_token的值.");
		} else if (!accessToken.equals(this.accessToken)) {
			throw new TokenErrorException("access_token的值不存在系统.");
		}
		return joinPoint.proceed();
	}
}
