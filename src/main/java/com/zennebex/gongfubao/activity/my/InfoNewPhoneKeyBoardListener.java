/*
 * Pressing OK on the phone-number secure keyboard closes that keyboard and moves focus to the code
 * input, so entry continues straight to the code.
 */
package com.zennebex.gongfubao.activity.my;

import com.zennebex.gongfubao.view.keyboard.SafetyKeyBoard;

class InfoNewPhoneKeyBoardListener implements SafetyKeyBoard.OkListener {
    final InfoNewPhoneActivity activity;
    InfoNewPhoneKeyBoardListener(InfoNewPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(String txt) {
        activity.phoneKeyboard.dismissDialog();
        activity.codeInput.requestFocus();
    }
}
