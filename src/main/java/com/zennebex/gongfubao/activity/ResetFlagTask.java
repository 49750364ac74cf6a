/*
 * Timer task that clears the shared static isExit flag on MainTableActivity when it fires.
 */
package com.zennebex.gongfubao.activity;

import java.util.TimerTask;

class ResetFlagTask extends TimerTask {
	final MainTableActivity activity;

	ResetFlagTask( MainTableActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void run() {
		MainTableActivity.isExit = false;
	}
}
