/*
 * Handles the server response for RedPacketCodeActivity's request. The loading dialog is dismissed
 * first on both paths, and errors go to handleError.
 */
package com.zennebex.gongfubao.activity.my;

import android.content.Intent;
import android.text.TextUtils;

import com.zennebex.gongfubao.callback.LoadCallback;

class RedPacketCodeCallback implements LoadCallback<String> {
    final RedPacketCodeActivity activity;
    RedPacketCodeCallback(RedPacketCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String obj) {
        activity.loadingDialog.dismiss();
        // A non-empty result is passed as the "money" extra to RedPacketSucceedActivity. A null or
        // empty result opens nothing and stays on this screen.
        if (!TextUtils.isEmpty(obj)) {
            Intent intent = new Intent(activity, RedPacketSucceedActivity.class);
            intent.putExtra("money", obj);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onError(Throwable t, String msg, int code) {
        activity.loadingDialog.dismiss();
        activity.handleError(t);
    }
}
