/*
 * Pressing OK on the code field's secure keyboard closes that keyboard and submits the new phone
 * number through the activity. The typed text argument is not read.
 */
package com.zennebex.gongfubao.activity.my;

import com.zennebex.gongfubao.view.keyboard.SafetyKeyBoard;

class InfoNewPhoneCodeKeyBoardListener implements SafetyKeyBoard.OkListener {
    final InfoNewPhoneActivity activity;
    InfoNewPhoneCodeKeyBoardListener(InfoNewPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(String txt) {
        activity.codeKeyboard.dismissDialog();
        activity.submitNewPhone();
    }
}
