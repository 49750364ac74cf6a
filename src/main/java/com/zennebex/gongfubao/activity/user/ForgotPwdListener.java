/*
 * Dialog button handler for an already registered number. It opens PwdForgot3Activity with the
 * mobile and an isRegister flag, then closes the first registration screen and the current one.
 */
package com.zennebex.gongfubao.activity.user;

import com.zennebex.gongfubao.MyApplication;
import android.content.Intent;
import android.view.View;

class ForgotPwdListener implements View.OnClickListener {

    final RegisterCheckCallback owner;

    ForgotPwdListener(RegisterCheckCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.activity.context,
                PwdForgot3Activity.class);
        intent.putExtra("isRegister", true);
        intent.putExtra("mobile", owner.activity.mobile);
        owner.activity.startActivity(intent);
        MyApplication.finishActivity(Register1Activity.class);
        owner.activity.finish();
    }
}
