package com.zennebex.gongfubao.session;

/**
 * 监听
 * 
 */
public interface Listener {
	/**
	 * 监听事件
	 */
	void onChanged();
}
