/*
 * Callback for a UI action that takes no arguments.
 */
package com.zennebex.gongfubao.callback;

/**
 * UI回调动作
 * 
 */
public interface ActionCallback {
	void run();
}
