/*
 * On a click, asks the activity to reload its data and sets the error text to a loading message.
 */
package com.zennebex.gongfubao.activity.paypwd;

import android.view.View;

final class Forgot2ReloadClickListener implements View.OnClickListener {
    final PayPwdForgot2Activity activity;

    Forgot2ReloadClickListener(PayPwdForgot2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadData();
        activity.errorText.setText("加载数据中...");
    }
}
