/*
 * When OK is pressed on the new password's secure keyboard, hides it and moves focus to the
 * confirm field. The typed text is not used.
 */
package com.zennebex.gongfubao.activity.user;

import com.zennebex.gongfubao.view.keyboard.SafetyKeyBoard;

/**
 * 修改支付密码：新密码输完，转到确认密码
 */
class NewPwdKeyListener implements SafetyKeyBoard.OkListener {
    final PwdChangeActivity activity;

    NewPwdKeyListener(PwdChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(String text) {
        activity.newPwdKeyboard.dismissDialog();
        activity.confirmPwdInput.requestFocus();
    }
}
