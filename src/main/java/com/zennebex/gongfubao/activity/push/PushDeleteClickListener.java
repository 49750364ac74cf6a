/*
 * Confirm-button handler for deleting one message. It shows the loading dialog and sends the
 * delete request for the given uuid, handing the PushInfo to PushDeleteCallback so that same
 * object can be removed from the list afterwards.
 */
package com.zennebex.gongfubao.activity.push;

import android.view.View;

import com.zennebex.gongfubao.enty.PushInfo;
import com.zennebex.gongfubao.api.ApiClient;

class PushDeleteClickListener implements View.OnClickListener {

    final PushListActivity activity;
    private final String uuid;
    private final PushInfo pushInfo;

    PushDeleteClickListener(PushListActivity activity, String uid, PushInfo info) {
        this.activity = activity;
        uuid = uid;
        pushInfo = info;
    }

    @Override
    public void onClick(View view) {
        activity.loadingDialog.show();
        ApiClient.getUserApi().deletePush(activity.context, uuid,
                new PushDeleteCallback(this, pushInfo));
    }
}
