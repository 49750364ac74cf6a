/*
 * Declares a single no-argument callback that callers run by invoking it.
 */
package com.zennebex.gongfubao.view;

public interface ActionCallback {
	void invoke();
}
