/*
 * Sort directions; the example service returns one per requested field.
 */
package com.alnelia.dao;

/**
 * 排序方式
 * 
 */
public enum OrderEnum {
	ASC, DESC
}
