/*
 * Confirm button of the bind-success dialog. It finishes AddBankCardActivity and opens
 * PayPwdForgot1Activity so a pay password can be set.
 */
package com.zennebex.gongfubao.activity.bank;

import android.view.View;

import com.zennebex.gongfubao.activity.paypwd.PayPwdForgot1Activity;

class PayPwdForgotClickListener implements View.OnClickListener {

    final BindCardCallback parent;

    PayPwdForgotClickListener(BindCardCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // 跳转到设置页面
        parent.activity.finish();
        parent.activity.openActivity(PayPwdForgot1Activity.class);
    }

}
