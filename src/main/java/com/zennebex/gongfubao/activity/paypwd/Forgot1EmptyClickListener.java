/*
 * Click listener that keeps a reference to its activity but does nothing when clicked.
 */
package com.zennebex.gongfubao.activity.paypwd;

import android.view.View;

final class Forgot1EmptyClickListener implements View.OnClickListener {
    final PayPwdForgot1Activity activity;

    Forgot1EmptyClickListener(PayPwdForgot1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
