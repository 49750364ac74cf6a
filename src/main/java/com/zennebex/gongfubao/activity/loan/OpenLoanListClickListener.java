/*
 * Opens the loan application list, LoanActivity, from the right-hand title text of
 * LoanComputeActivity.
 */
package com.zennebex.gongfubao.activity.loan;

import android.view.View;

class OpenLoanListClickListener implements View.OnClickListener {

	final LoanComputeActivity activity;

	OpenLoanListClickListener(LoanComputeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openActivity(LoanActivity.class);
	}
}
