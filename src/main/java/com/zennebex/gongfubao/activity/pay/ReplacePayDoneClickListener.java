/*
 * Closes the pay-on-behalf flow when the success alert is confirmed. FindUserActivity,
 * EditMoneyActivity and SelectPersionActivity are finished through MyApplication, and then the
 * ReplacePayActivity reached through the callback.
 */
package com.zennebex.gongfubao.activity.pay;

import com.zennebex.gongfubao.MyApplication;
import android.view.View;

import com.zennebex.gongfubao.activity.project.FindUserActivity;

class ReplacePayDoneClickListener implements View.OnClickListener {
    final ReplacePayCallback callback;

    ReplacePayDoneClickListener(ReplacePayCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        MyApplication.finishActivity(FindUserActivity.class);
        MyApplication.finishActivity(EditMoneyActivity.class);
        MyApplication.finishActivity(SelectPersionActivity.class);
        callback.activity.finish();
    }
}
