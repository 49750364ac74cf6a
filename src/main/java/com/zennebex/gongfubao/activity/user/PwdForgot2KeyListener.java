/*
 * When OK is pressed on the code keyboard, closes that keyboard's dialog first and then asks the
 * activity to verify the entered code.
 */
package com.zennebex.gongfubao.activity.user;

import com.zennebex.gongfubao.view.keyboard.SafetyKeyBoard;

class PwdForgot2KeyListener implements SafetyKeyBoard.OkListener {
    final PwdForgot2Activity activity;

    PwdForgot2KeyListener(PwdForgot2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(String text) {
        activity.codeKeyboard.dismissDialog();
        activity.verifyCode();
    }
}
