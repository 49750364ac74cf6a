/*
 * Shows the withdrawal limit from a WithdrawTipsInfo in WithdrawActivity's limit label. Errors are
 * ignored and a null response leaves the label unchanged.
 */
package com.zennebex.gongfubao.activity.my;

import android.text.TextUtils;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.WithdrawTipsInfo;

class WithdrawLimitCallback implements LoadCallback<WithdrawTipsInfo> {
    final WithdrawActivity activity;
    WithdrawLimitCallback(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable t, String msg, int code) {
    }

    @Override
    public void onSuccess(WithdrawTipsInfo obj) {
        if(obj!=null){
            // An empty or null limit string is shown as an empty label.
            activity.withLimitText.setText(TextUtils.isEmpty(obj.getDrawLimit())?"":obj.getDrawLimit());
        }
    }
}
