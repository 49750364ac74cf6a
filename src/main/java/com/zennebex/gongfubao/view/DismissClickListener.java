package com.zennebex.gongfubao.view;

import android.view.View;

/**
 * Closes the builder's dialog; used as the default button's action.
 */
class DismissClickListener implements View.OnClickListener {
	final AlertDialogBuilder builder;

	DismissClickListener(AlertDialogBuilder builder) {
		this.builder = builder;
	}

	@Override
	public void onClick(View v) {
		builder.dialog.dismiss();
	}
}
