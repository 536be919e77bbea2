/*
 * Marks a method whose call must pass the access_token check in TokenAop before it runs.
 */
package com.alnelia.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 基于access_token验证是否为系统内access
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD })
public @interface TokenValidate {
	String value() default "access_token";
}
