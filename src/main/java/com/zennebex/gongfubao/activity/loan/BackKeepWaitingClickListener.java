/*
 * Click handler for the "继续等待" button of the dialog LoanApplyActivity shows on the hardware back
 * key; its body is empty.
 */
package com.zennebex.gongfubao.activity.loan;

import android.view.View;

class BackKeepWaitingClickListener implements View.OnClickListener {

	final LoanApplyActivity activity;

	BackKeepWaitingClickListener(LoanApplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

	}
}
