/*
 * On the secure keyboard's OK key, dismisses RechargeActivity's keyboard dialog and runs the same
 * recharge() validation and request as the recharge button.
 */
package com.zennebex.gongfubao.activity.my;

import com.zennebex.gongfubao.view.keyboard.SafetyKeyBoard;

class KeyboardCompleteListener implements SafetyKeyBoard.OkListener {

    final RechargeActivity activity;

    KeyboardCompleteListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(String text) {
        activity.securityKeyboard.dismissDialog();
        activity.recharge();
    }

}
