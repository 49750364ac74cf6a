/*
 * Runs after the real-name check passes on the security screen and opens the password change
 * options screen with isPayPwd set to true.
 */
package com.zennebex.gongfubao.activity.user;

import android.content.Intent;

import com.zennebex.gongfubao.callback.RealNameChecker;

class PayPwdOptionCallback implements RealNameChecker.OnDoneListener {


    final SecurityActivity activity;

    PayPwdOptionCallback(SecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        Intent intent = new Intent(activity.context, PwdChangeOptionActivity.class);
        intent.putExtra("isPayPwd", true);
        activity.startActivity(intent);
    }
}
