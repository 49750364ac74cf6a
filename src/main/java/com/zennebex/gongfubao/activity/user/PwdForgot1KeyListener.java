/*
 * Hooks the secure keyboard's OK key to the first recovery step, so pressing OK calls the
 * activity's submit; the text passed in is not read.
 */
package com.zennebex.gongfubao.activity.user;

import com.zennebex.gongfubao.view.keyboard.SafetyKeyBoard;

class PwdForgot1KeyListener implements SafetyKeyBoard.OkListener {
    final PwdForgot1Activity activity;

    PwdForgot1KeyListener(PwdForgot1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(String text) {
        activity.submit();
    }
}
