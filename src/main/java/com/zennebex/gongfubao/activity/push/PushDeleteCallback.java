/*
 * Finishes a message deletion started by PushDeleteClickListener, reaching the list activity
 * through that listener. Success dismisses the loading dialog, removes the captured PushInfo from
 * the adapter's items and redraws the list. Failure dismisses the dialog and passes the error to
 * the activity.
 */
package com.zennebex.gongfubao.activity.push;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.PushInfo;

class PushDeleteCallback implements LoadCallback<Boolean> {

    final PushDeleteClickListener listener;
    private final PushInfo pushInfo;

    PushDeleteCallback(PushDeleteClickListener l, PushInfo info) {
        listener = l;
        pushInfo = info;
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        listener.activity.loadingDialog.dismiss();
        listener.activity.adapter.getItems().remove(pushInfo);
        listener.activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable error, String msg, int code) {
        listener.activity.loadingDialog.dismiss();
        listener.activity.handleError(error);
    }
}
