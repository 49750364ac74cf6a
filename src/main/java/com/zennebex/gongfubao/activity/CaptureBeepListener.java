/*
 * Rewinds the beep MediaPlayer to the start each time playback completes, so the next play begins
 * from zero.
 */
package com.zennebex.gongfubao.activity;

import android.media.MediaPlayer;

class CaptureBeepListener implements MediaPlayer.OnCompletionListener {
	final CaptureActivity activity;

	CaptureBeepListener( CaptureActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		mp.seekTo(0);
	}
}
