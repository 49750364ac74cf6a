/*
 * Click handler for the unsaved-change dialog's "返回" button; it closes the wage account page
 * without saving.
 */
package com.zennebex.gongfubao.activity;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
	final ReceiveWagesActivity activity;

	ExitClickListener(ReceiveWagesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.closePage();
	}
}
