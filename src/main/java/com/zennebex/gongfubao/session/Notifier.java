package com.zennebex.gongfubao.session;

/**
 * 事件通知
 * 
 */
public interface Notifier {
	/**
	 * 添加监听器
	 * 
	 * @param listener
	 *            监听器
	 */
	void addListener(Listener listener);

	/**
	 * 删除监听器
	 * 
	 * @param listener
	 *            监听器
	 */
	void removeListener(Listener listener);
	
	/**
	 * 清除所有监听器
	 */
	void clearListeners();

	/**
	 * 通知
	 */
	void notifyListeners();
}
