/*
 * Handles the "retrieve password" button of the login failure prompt by calling
 * LoginActivity.goForgotPwd.
 */
package com.zennebex.gongfubao.activity.user;

import android.view.View;

/**
 * 登录失败提示框的"找回密码"
 */
class RetrievePwdListener implements View.OnClickListener {
    final LoginActivity activity;

    RetrievePwdListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.goForgotPwd();
    }
}
