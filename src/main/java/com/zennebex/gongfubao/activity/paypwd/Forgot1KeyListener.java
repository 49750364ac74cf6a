/*
 * When the safety keyboard reports OK, dismisses the activity's keyboard dialog and then calls its
 * submitCode, in that order.
 */
package com.zennebex.gongfubao.activity.paypwd;

import com.zennebex.gongfubao.view.keyboard.SafetyKeyBoard;

final class Forgot1KeyListener implements SafetyKeyBoard.OkListener {
    final PayPwdForgot1Activity activity;

    Forgot1KeyListener(PayPwdForgot1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(String pwd) {
        activity.keyBoard.dismissDialog();
        activity.submitCode();
    }
}
