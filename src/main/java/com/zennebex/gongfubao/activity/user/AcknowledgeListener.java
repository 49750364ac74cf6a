/*
 * Clears the login password field and returns input focus to it so the password can be typed
 * again.
 */
package com.zennebex.gongfubao.activity.user;

import android.view.View;

/**
 * 登录失败提示框的"我知道了"：清空密码重新输入
 */
class AcknowledgeListener implements View.OnClickListener {
    final LoginActivity activity;

    AcknowledgeListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.pwdEdit.clearText();
        activity.pwdEdit.requestInputFocus();
    }
}
