/*
 * Sends a delete request for one member row. The request names the member's user uuid and the
 * activity's project, and the row position goes to DeleteMemberCallback so the list can be updated
 * on success.
 */
package com.zennebex.gongfubao.activity.pay;

import android.view.View;

import com.zennebex.gongfubao.enty.PayPersionInfo;
import com.zennebex.gongfubao.api.ApiClient;

class DeleteMemberClickListener implements View.OnClickListener {
    final SalaryMemberListActivity activity;
    private final PayPersionInfo info;
    private final int position;

    DeleteMemberClickListener(SalaryMemberListActivity activity, PayPersionInfo info, int position) {
        this.activity = activity;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Shown before the request goes out; the callback dismisses it on both success and error.
        activity.loadingDialog.show();
        ApiClient.getProjectApi().deleteMember(activity.context,
                info.getUserUuid(),
                activity.projectId, new DeleteMemberCallback(this, position));
    }
}
