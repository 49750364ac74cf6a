/*
 * Click handler that asks CaptureActivity's handler to restart the camera preview by sending it an
 * empty restart_preview message.
 */
package com.zennebex.gongfubao.activity;

import android.view.View;

import com.zennebex.gongfubao.R;

class CaptureRestartClickListener implements View.OnClickListener {
	final CaptureActivity activity;

	CaptureRestartClickListener( CaptureActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.handler.sendEmptyMessage(R.id.restart_preview);
	}
}
