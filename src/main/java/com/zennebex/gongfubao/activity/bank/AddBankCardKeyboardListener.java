/*
 * Closes the add-card activity's safety keyboard when its OK key is pressed; the entered string is
 * not used here.
 */
package com.zennebex.gongfubao.activity.bank;

import com.zennebex.gongfubao.view.keyboard.SafetyKeyBoard;

class AddBankCardKeyboardListener implements SafetyKeyBoard.OkListener {

    final AddBankCardActivity activity;

    AddBankCardKeyboardListener(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(String input) {
        activity.keyboard.dismissDialog();
    }

}
