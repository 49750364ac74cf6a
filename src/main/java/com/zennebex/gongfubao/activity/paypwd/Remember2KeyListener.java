/*
 * Second step of the change-payment-password flow: on OK, validates the new password. It then
 * opens PayPassWordRemember3, passing that password along with the old password this step
 * received.
 */
package com.zennebex.gongfubao.activity.paypwd;

import android.content.Intent;
import android.text.TextUtils;

import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.keyboard.SafetyKeyBoard;

final class Remember2KeyListener implements SafetyKeyBoard.OkListener {
    final PayPassWordRemember2 activity;

    Remember2KeyListener(PayPassWordRemember2 payPwdInfo) {
        this.activity = payPwdInfo;
    }

    public void onOk(String str) {
        // The text is trimmed, so "123456 " counts as six characters and surrounding spaces never
        // reach the next step.
        this.activity.confirmPwd = this.activity.pwdEditText.getText().toString().trim();
        if (TextUtils.isEmpty(this.activity.confirmPwd)) {
            ToastUtils.show(this.activity, "请输入密码");
        } else if (this.activity.confirmPwd.length() < 6) {
            ToastUtils.show(this.activity, "支付密码最少为6位");
        } else {
            // oldPwd is not checked here; a missing extra is passed on as null.
            this.activity.savedPwd = this.activity.getIntent().getStringExtra("oldPwd");
            Intent intent = new Intent(this.activity, PayPassWordRemember3.class);
            intent.putExtra("pwdString", this.activity.confirmPwd);
            intent.putExtra("oldPwd", this.activity.savedPwd);
            this.activity.startActivity(intent);
        }
    }
}
