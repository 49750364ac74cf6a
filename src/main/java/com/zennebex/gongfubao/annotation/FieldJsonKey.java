/*
 * Runtime field annotation giving the JSON key for a field, kept at runtime so it can be read by
 * reflection.
 */
package com.zennebex.gongfubao.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 指定字段对应的Json的key
 * 
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldJsonKey {
	
	String value();
	
}
