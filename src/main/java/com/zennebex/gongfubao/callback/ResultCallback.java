package com.zennebex.gongfubao.callback;

/**
 * result may be null. RealNameCheckCallback checks for that.
 */
public interface ResultCallback<T> {

	/**
	 * 回调返回结果值
	 * 
	 * @param result 值
	 */
	void onSuccess(T result);
	
}
