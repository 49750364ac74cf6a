/*
 * On OK from the ID card safety keyboard in BankApproveActivity, closes that keyboard and moves
 * focus to the bank card field.
 */
package com.zennebex.gongfubao.activity.bank;

import com.zennebex.gongfubao.view.keyboard.SafetyKeyBoard;

class ApproveKeyboardListener implements SafetyKeyBoard.OkListener {

    final BankApproveActivity activity;

    ApproveKeyboardListener(BankApproveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(String input) {
        activity.idCardKeyboard.dismissDialog();
        activity.bankCardEdit.requestFocus();
    }

}
