/*
 * Callback for a view inside a list row, with position, id and value.
 */
package com.zennebex.gongfubao.view;

import android.view.View;

/**
 * 列表项内控件的事件回调
 */
public interface ItemEventListener {
	void onItemEvent(View view, int position, int id, Object value);
}
