/*
 * Closes AddIdCardActivity's safety keyboard when OK is pressed; the string passed to onOk is
 * ignored.
 */
package com.zennebex.gongfubao.activity.bank;

import com.zennebex.gongfubao.view.keyboard.SafetyKeyBoard;

class IdCardKeyboardListener implements SafetyKeyBoard.OkListener {

    final AddIdCardActivity activity;

    IdCardKeyboardListener(AddIdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(String s) {
        activity.keyboard.dismissDialog();

    }

}
