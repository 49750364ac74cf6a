/*
 * Shows the withdrawal time from a WithdrawTipsInfo in WithdrawActivity's time label, and clears
 * the label on error.
 */
package com.zennebex.gongfubao.activity.my;

import android.text.TextUtils;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.WithdrawTipsInfo;

class WithdrawTimeCallback implements LoadCallback<WithdrawTipsInfo> {
    final WithdrawActivity activity;
    WithdrawTimeCallback(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable t, String msg, int code) {
        activity.withTimeText.setText("");
    }

    @Override
    public void onSuccess(WithdrawTipsInfo obj) {
        // The response must be non-null here, since getDrawTime is called on it directly. An empty
        // or null time becomes an empty label.
        activity.withTimeText.setText(TextUtils.isEmpty(obj.getDrawTime())?"":obj.getDrawTime());
    }
}
