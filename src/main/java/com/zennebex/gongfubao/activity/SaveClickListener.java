/*
 * Handler for the unsaved-change dialog's "保存" button; it saves the chosen account via submit.
 */
package com.zennebex.gongfubao.activity;

import android.view.View;

class SaveClickListener implements View.OnClickListener {
	final ReceiveWagesActivity activity;

	SaveClickListener(ReceiveWagesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.submit();
	}
}
