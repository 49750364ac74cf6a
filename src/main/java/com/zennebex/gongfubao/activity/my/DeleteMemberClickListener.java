/*
 * Click handler bound to one member row: it shows the loading dialog and asks the project API to
 * remove that member's user uuid from the activity's project, passing a DeleteMemberCallback that
 * carries the same position so the row can be removed from the list on success.
 */
package com.zennebex.gongfubao.activity.my;

import android.view.View;

import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.enty.PayPersionInfo;

class DeleteMemberClickListener implements View.OnClickListener {

    final InfoProMemberListActivity activity;
    private final PayPersionInfo info;
    private final int position;

    DeleteMemberClickListener(InfoProMemberListActivity activity, PayPersionInfo info, int position) {
        this.activity = activity;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.loadingDialog.show();
        ApiClient.getProjectApi().removeMember(activity.context, activity.projectId, info.getUserUuid(),
                new DeleteMemberCallback(this, position));
    }

}
