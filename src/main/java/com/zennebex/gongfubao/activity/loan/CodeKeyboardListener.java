/*
 * Reacts to OK on the SMS-code keyboard by closing that keyboard dialog and moving focus to the
 * loan-use field; the text argument is ignored.
 */
package com.zennebex.gongfubao.activity.loan;

import com.zennebex.gongfubao.view.keyboard.SafetyKeyBoard;

class CodeKeyboardListener implements SafetyKeyBoard.OkListener {

	final LoanApplyActivity activity;

	CodeKeyboardListener(LoanApplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onOk(String password) {
		activity.codeKeyboard.dismissDialog();
		activity.useEdit.requestFocus();
	}
}
