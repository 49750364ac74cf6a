/*
 * When OK is pressed on the old password's secure keyboard, hides it and moves focus to the new
 * password field. The typed text is not used.
 */
package com.zennebex.gongfubao.activity.user;

import com.zennebex.gongfubao.view.keyboard.SafetyKeyBoard;

/**
 * 修改支付密码：原密码输完，转到新密码
 */
class OldPwdKeyListener implements SafetyKeyBoard.OkListener {
    final PwdChangeActivity activity;

    OldPwdKeyListener(PwdChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(String text) {
        activity.oldPwdKeyboard.dismissDialog();
        activity.newPwdInput.requestFocus();
    }
}
