/*
 * Reacts to OK on the phone keyboard by closing that keyboard dialog and moving focus to the
 * SMS-code field; the text argument is ignored.
 */
package com.zennebex.gongfubao.activity.loan;

import com.zennebex.gongfubao.view.keyboard.SafetyKeyBoard;

class PhoneKeyboardListener implements SafetyKeyBoard.OkListener {

	final LoanApplyActivity activity;

	PhoneKeyboardListener(LoanApplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onOk(String password) {
		activity.phoneKeyboard.dismissDialog();
		activity.codeEdit.requestFocus();
	}
}
