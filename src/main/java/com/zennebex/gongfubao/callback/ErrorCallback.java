package com.zennebex.gongfubao.callback;

/**
 * RealNameCheckCallback shows raw to the user as it is, so it should be readable text.
 */
public interface ErrorCallback {
	
	/**
	 * 异常回调
	 * 
	 * @param ex
	 *            异常
	 * @param raw
	 *            原始消息
	 * @param errorCode
	 *            错误代码
	 */
	void onError(Throwable ex, String raw, int errorCode);

}
