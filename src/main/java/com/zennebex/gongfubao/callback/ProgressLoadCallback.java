/*
 * Load callback that also reports progress and can be polled for cancellation.
 */
package com.zennebex.gongfubao.callback;

public interface ProgressLoadCallback<T> extends LoadCallback<T>, ProgressCallback {
	
}
