/*
 * On OK from the bank card keyboard, closes it and then runs validateAndSubmit, so confirming the
 * last field submits BankApproveActivity's form.
 */
package com.zennebex.gongfubao.activity.bank;

import com.zennebex.gongfubao.view.keyboard.SafetyKeyBoard;

class ApproveSubmitKeyboardListener implements SafetyKeyBoard.OkListener {

    final BankApproveActivity activity;

    ApproveSubmitKeyboardListener(BankApproveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(String input) {
        activity.bankCardKeyboard
                .dismissDialog();
        activity.validateAndSubmit();
    }

}
