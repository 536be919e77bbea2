/*
 * Aspect that logs failures from controller methods: an after-throwing advice records the failing
 * method's signature and the exception text, while the before advice on the same pointcut does
 * nothing.
 */
package com.alnelia.aop;

import javax.inject.Named;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * 控制器异常日志打印.
 * 
 */
@Named("logAop")
@Aspect
public class LogAop {

	private static Logger log = LoggerFactory.getLogger(LogAop.class);

	/**
	 * 系统核心控制器的入口，当前不做任何处理
	 * 
	 * @param joinPoint
	 *            请求信息
	 */
	@Before("execution(* com.alnelia.*.controller.*.*(..))")
	public void logBefore(JoinPoint joinPoint) {
	}

	/**
	 * 异常拦截信息打印
	 * 
	 * @param joinPoint
	 *            请求信息
	 * @param error
	 *            捕获到的异常信息
	 */
	@AfterThrowing(pointcut = "execution(* com.alnelia.*.controller.*.*(..))", throwing = "error")
	public void logAfterThrowing(JoinPoint joinPoint, Throwable error) {
		// Logging does not catch the exception, so it still propagates to the caller after these
		// two lines.
		log.error("--> {} method throw an Exception, detail is flow message.", joinPoint.getSignature());
		log.error("--> {} ", error.toString());
	}
}
