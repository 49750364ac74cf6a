/*
 * Works like Forgot1DigitClickListener: a click calls SmsCancelHelper.cancelSmsVerify with the
 * activity's context and the fixed code "7".
 */
package com.zennebex.gongfubao.activity.paypwd;

import android.view.View;

import com.zennebex.gongfubao.request.SmsCancelHelper;

final class Forgot1DigitClickListenerAlt implements View.OnClickListener {
    final PayPwdForgot1Activity activity;

    Forgot1DigitClickListenerAlt(PayPwdForgot1Activity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        SmsCancelHelper.cancelSmsVerify(this.activity.context, "7");
    }
}
