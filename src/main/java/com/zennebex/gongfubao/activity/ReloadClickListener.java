/*
 * Handler for the load-error text. It reruns initData and shows a loading message until onSuccess
 * or onError updates the page.
 */
package com.zennebex.gongfubao.activity;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
	final ReceiveWagesActivity activity;

	ReloadClickListener(ReceiveWagesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.initData();
		activity.errorMessageView.setText("加载数据中...");
	}
}
