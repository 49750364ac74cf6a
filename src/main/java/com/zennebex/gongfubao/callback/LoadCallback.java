/*
 * Joins the error and success callbacks into one type for asynchronous loads.
 */
package com.zennebex.gongfubao.callback;

public interface LoadCallback<T> extends ErrorCallback, ResultCallback<T> {
	
}
