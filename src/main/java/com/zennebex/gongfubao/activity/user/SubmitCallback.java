/*
 * Links a SafetyKeyBoard OK press to LoginActivity by reaching straight into its keyboardHelper
 * and pwdEdit fields, which must be set before the key is pressed; the typed text is ignored.
 */
package com.zennebex.gongfubao.activity.user;

import com.zennebex.gongfubao.view.keyboard.SafetyKeyBoard;

/**
 * 登录页手机号键盘的"确定"：收起键盘，转到密码输入
 */
class SubmitCallback implements SafetyKeyBoard.OkListener {
    final LoginActivity activity;

    SubmitCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(String text) {
        activity.keyboardHelper.dismissDialog();
        activity.pwdEdit.requestInputFocus();
    }
}
