/*
 * On a click, asks SmsCancelHelper to cancel SMS verification for the activity's context, passing
 * the fixed code "7".
 */
package com.zennebex.gongfubao.activity.paypwd;

import android.view.View;

import com.zennebex.gongfubao.request.SmsCancelHelper;

final class Forgot1DigitClickListener implements View.OnClickListener {
    final PayPwdForgot1Activity activity;

    Forgot1DigitClickListener(PayPwdForgot1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SmsCancelHelper.cancelSmsVerify(activity.context, "7");
    }
}
