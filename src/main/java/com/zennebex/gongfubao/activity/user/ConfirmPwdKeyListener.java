/*
 * When OK is pressed on the confirm field's secure keyboard, hides that keyboard and submits the
 * password change at once. The typed text argument is not used.
 */
package com.zennebex.gongfubao.activity.user;

import com.zennebex.gongfubao.view.keyboard.SafetyKeyBoard;

/**
 * 修改支付密码：确认密码输完即提交
 */
class ConfirmPwdKeyListener implements SafetyKeyBoard.OkListener {
    final PwdChangeActivity activity;

    ConfirmPwdKeyListener(PwdChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(String text) {
        activity.confirmPwdKeyboard.dismissDialog();
        activity.submit();
    }
}
