/*
 * Click handler for the success alert: calls MyApplication.finishActivity for PayPassWordRemember1
 * and PayPassWordRemember2, then finishes step three, reached through the callback and its key
 * listener.
 */
package com.zennebex.gongfubao.activity.paypwd;

import com.zennebex.gongfubao.MyApplication;
import android.view.View;

final class Remember3SuccessClickListener implements View.OnClickListener {
    final Remember3ChangeCallback callbackHolder;

    Remember3SuccessClickListener(Remember3ChangeCallback changeCallback) {
        this.callbackHolder = changeCallback;
    }

    public void onClick(View view) {
        MyApplication.finishActivity(PayPassWordRemember1.class);
        MyApplication.finishActivity(PayPassWordRemember2.class);
        this.callbackHolder.remember3Listener.activity.finish();
    }
}
