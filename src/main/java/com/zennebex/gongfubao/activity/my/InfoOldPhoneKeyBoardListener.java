/*
 * Pressing OK on the code secure keyboard closes that keyboard, then asks the activity to verify
 * the code. The typed text argument is not read.
 */
package com.zennebex.gongfubao.activity.my;

import com.zennebex.gongfubao.view.keyboard.SafetyKeyBoard;

class InfoOldPhoneKeyBoardListener implements SafetyKeyBoard.OkListener {
    final InfoOldPhoneActivity activity;
    InfoOldPhoneKeyBoardListener(InfoOldPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(String txt) {
        activity.codeKeyboard.dismissDialog();
        activity.verifyCode();
    }
}
