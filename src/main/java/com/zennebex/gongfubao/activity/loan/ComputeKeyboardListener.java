/*
 * Closes the amount keyboard of LoanComputeActivity when OK is pressed; the text argument is
 * ignored, as the activity reads the amount from its field.
 */
package com.zennebex.gongfubao.activity.loan;

import com.zennebex.gongfubao.view.keyboard.SafetyKeyBoard;

class ComputeKeyboardListener implements SafetyKeyBoard.OkListener {

	final LoanComputeActivity activity;

	ComputeKeyboardListener(LoanComputeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onOk(String password) {
		activity.keyboard.dismissDialog();
	}
}
