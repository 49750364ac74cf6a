/*
 * Callback for a row click, giving the clicked view, its position and an associated value.
 */
package com.zennebex.gongfubao.callback;

import android.view.View;

public interface ItemClickCallback {
	
	void onItemClick(View view, int position, Object value);

}
