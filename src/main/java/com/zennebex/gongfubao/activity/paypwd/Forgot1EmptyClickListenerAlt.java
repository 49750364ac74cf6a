/*
 * Click listener with an empty onClick, so clicks on the view it is attached to have no effect.
 */
package com.zennebex.gongfubao.activity.paypwd;

import android.view.View;

final class Forgot1EmptyClickListenerAlt implements View.OnClickListener {
    final PayPwdForgot1Activity activity;

    Forgot1EmptyClickListenerAlt(PayPwdForgot1Activity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
    }
}
