/*
 * Handler for the wage account page's right title button; despite its name, it calls submit to
 * save the choice.
 */
package com.zennebex.gongfubao.activity;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
	final ReceiveWagesActivity activity;

	RefreshClickListener(ReceiveWagesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.submit();
	}
}
