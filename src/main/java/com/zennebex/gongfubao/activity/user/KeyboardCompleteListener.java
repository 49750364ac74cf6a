/*
 * Handles the secure keyboard's OK key on the code-entry screen: it closes the keyboard dialog and
 * then submits the code; the string passed in is not used.
 */
package com.zennebex.gongfubao.activity.user;

import com.zennebex.gongfubao.view.keyboard.SafetyKeyBoard;

class KeyboardCompleteListener implements SafetyKeyBoard.OkListener {

    final Register2Activity activity;

    KeyboardCompleteListener(Register2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(String s) {
        activity.keyboard.dismissDialog();
        activity.submitCode();
    }
}
