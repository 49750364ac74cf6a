/*
 * Once the server accepts a mark-read request, sets the captured message's status to 1 and redraws
 * the list so the row shows as read. Errors are ignored, which leaves the status unchanged.
 */
package com.zennebex.gongfubao.activity.push;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.PushInfo;

class PushReadCallback implements LoadCallback<Boolean> {

    final PushListActivity activity;
    private final PushInfo pushInfo;

    PushReadCallback(PushListActivity activity, PushInfo pushInfo) {
        this.activity = activity;
        this.pushInfo = pushInfo;
    }

    @Override
    public void onSuccess(Boolean data) {
        pushInfo.setStatus(1);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable error, String msg, int code) {
    }
}
