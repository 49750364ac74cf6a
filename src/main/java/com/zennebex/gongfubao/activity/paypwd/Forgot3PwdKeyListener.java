/*
 * On OK from idCardKeyBoard, dismisses that keyboard and moves focus to cardEdit, the next input
 * of step three.
 */
package com.zennebex.gongfubao.activity.paypwd;

import com.zennebex.gongfubao.view.keyboard.SafetyKeyBoard;

final class Forgot3PwdKeyListener implements SafetyKeyBoard.OkListener {
    final PayPwdForgot3Activity activity;

    Forgot3PwdKeyListener(PayPwdForgot3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(String s) {
        activity.idCardKeyBoard.dismissDialog();
        activity.cardEdit.requestFocus();
    }
}
