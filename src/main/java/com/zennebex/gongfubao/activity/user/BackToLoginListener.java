/*
 * Click handler that closes the first registration screen, hands the entered mobile number to the
 * login screen when one is open, then finishes the code-entry screen.
 */
package com.zennebex.gongfubao.activity.user;

import android.view.View;

import com.zennebex.gongfubao.MyApplication;

class BackToLoginListener implements View.OnClickListener {

    final ResetPwdCallback owner;

    BackToLoginListener(ResetPwdCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        MyApplication.finishActivity(Register1Activity.class);
        LoginActivity activity = (LoginActivity) MyApplication
                .getActivity(LoginActivity.class);
        if (activity != null) {
            // Reaches the mobile through two owners: ResetPwdCallback, then RegisterCheckCallback,
            // then its activity.
            activity.setPhone(owner.owner.activity.mobile);
        }
        owner.owner.activity.finish();
    }
}
