/*
 * Third step: confirms the new password and submits the change. The trimmed typed entry is
 * compared with the new password from the intent. On a match, changePayPwd is called with the old
 * and typed passwords, and Remember3ChangeCallback handles the result.
 */
package com.zennebex.gongfubao.activity.paypwd;

import android.text.TextUtils;

import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.keyboard.SafetyKeyBoard;

final class Remember3KeyListener implements SafetyKeyBoard.OkListener {
    final PayPassWordRemember3 activity;

    Remember3KeyListener(PayPassWordRemember3 payPwdInfo) {
        this.activity = payPwdInfo;
    }

    public void onOk(String str) {
        // firstPwd is the new password from step two and secondPwd is the old one; both are read
        // again on every OK.
        this.activity.firstPwd = this.activity.getIntent().getStringExtra("pwdString");
        this.activity.secondPwd = this.activity.getIntent().getStringExtra("oldPwd");
        this.activity.thirdPwd = this.activity.pwdEditText.getText().toString().trim();
        if (TextUtils.isEmpty(this.activity.thirdPwd)) {
            ToastUtils.show(this.activity, "请输入密码");
        } else if (this.activity.thirdPwd.length() < 6) {
            ToastUtils.show(this.activity, "登录密码最少为6位");
        } else if (TextUtils.equals(this.activity.thirdPwd, this.activity.firstPwd)) {
            ApiClient.getUserApi().changePayPwd(this.activity.context, this.activity.secondPwd, this.activity.thirdPwd, new Remember3ChangeCallback(this));
        } else {
            ToastUtils.show(this.activity, "两次密码不一致");
        }
    }
}
