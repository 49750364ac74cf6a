/*
 * Return-to-login handler for an already registered number. It closes the first registration
 * screen, fills in the login screen's phone when that screen exists, and then finishes the
 * code-entry screen.
 */
package com.zennebex.gongfubao.activity.user;

import android.view.View;

import com.zennebex.gongfubao.MyApplication;

class ReturnLoginListener implements View.OnClickListener {

    final RegisterCheckCallback owner;

    ReturnLoginListener(RegisterCheckCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        MyApplication.finishActivity(Register1Activity.class);
        LoginActivity activity = (LoginActivity) MyApplication
                .getActivity(LoginActivity.class);
        if (activity != null) {
            activity.setPhone(owner.activity.mobile);
        }
        owner.activity.finish();
    }
}
