package com.zennebex.gongfubao.activity.paypwd;

import android.view.View;

final class Remember3SuccessClickListener implements View.OnClickListener {
    final Remember3ChangeCallback callbackHolder;

    Remember3SuccessClickListener(Remember3ChangeCallback changeCallback) {
        this.callbackHolder = changeCallback;
    }

    public void onClick(View view) {
        this.callbackHolder.remember3Listener.activity.activityNavigator.finishActivity(PayPassWordRemember1.class);
        this.callbackHolder.remember3Listener.activity.activityNavigator.finishActivity(PayPassWordRemember2.class);
        this.callbackHolder.remember3Listener.activity.finish();
    }
}
