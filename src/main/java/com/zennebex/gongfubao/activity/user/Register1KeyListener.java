/*
 * When OK is pressed on the secure keyboard, closes the keyboard dialog and then hides the
 * password edit; the typed text passed in is not read.
 */
package com.zennebex.gongfubao.activity.user;

import com.zennebex.gongfubao.view.keyboard.SafetyKeyBoard;

class Register1KeyListener implements SafetyKeyBoard.OkListener {
    final Register1Activity activity;

    Register1KeyListener(Register1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(String text) {
        activity.keyboard.dismissDialog();
        activity.pwdEdit.hide();
    }
}
