/*
 * Runtime field annotation naming the BaseEntity subclass of a list field's elements, which
 * reflection cannot recover from the erased generic type.
 */
package com.zennebex.gongfubao.annotation;

import com.zennebex.gongfubao.enty.BaseEntity;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 指定列表成员的实体类
 * 
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface FieidListEntityClass {
	
	Class<? extends BaseEntity> value();
	
}
