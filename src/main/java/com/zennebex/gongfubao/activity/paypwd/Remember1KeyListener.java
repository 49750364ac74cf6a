/*
 * On OK from the safety keyboard, calls checkPassword on PayPassWordRemember1.
 */
package com.zennebex.gongfubao.activity.paypwd;

import com.zennebex.gongfubao.view.keyboard.SafetyKeyBoard;

final class Remember1KeyListener implements SafetyKeyBoard.OkListener {
    final PayPassWordRemember1 activity;

    Remember1KeyListener(PayPassWordRemember1 payPwdInfo) {
        this.activity = payPwdInfo;
    }

    public void onOk(String str) {
        this.activity.checkPassword();
    }
}
