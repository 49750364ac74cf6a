package com.zennebex.gongfubao.activity.pay;

import android.view.View;

import com.zennebex.gongfubao.activity.project.FindUserActivity;

class ReplacePayDoneClickListener implements View.OnClickListener {
    final ReplacePayCallback callback;

    ReplacePayDoneClickListener(ReplacePayCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.activity.activityManager.finishActivity(FindUserActivity.class);
        callback.activity.activityManager.finishActivity(EditMoneyActivity.class);
        callback.activity.activityManager.finishActivity(SelectPersionActivity.class);
        callback.activity.finish();
    }
}
