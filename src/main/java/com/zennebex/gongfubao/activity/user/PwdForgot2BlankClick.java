/*
 * Click listener for the second recovery step whose onClick performs no action; it only keeps the
 * activity reference.
 */
package com.zennebex.gongfubao.activity.user;

import android.view.View;

class PwdForgot2BlankClick implements View.OnClickListener {
    final PwdForgot2Activity activity;

    PwdForgot2BlankClick(PwdForgot2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
