package com.zennebex.gongfubao.view;

import android.view.View;

/**
 * Runs the caller's listener if one was given, then always closes the dialog.
 */
class PositiveClickWrapper implements View.OnClickListener {
	final AlertDialogBuilder builder;
	private final View.OnClickListener listener;

	PositiveClickWrapper(AlertDialogBuilder builder, View.OnClickListener listener) {
		this.builder = builder;
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		if (listener != null) listener.onClick(v);
		builder.dialog.dismiss();
	}
}
