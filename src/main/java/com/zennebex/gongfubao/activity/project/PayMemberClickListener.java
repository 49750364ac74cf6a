/*
 * Click handler that asks the server to remove one member from the activity's project, showing the
 * loading dialog first. It passes the captured list position, along with itself, to
 * MemberDeleteCallback, which reaches the activity through this listener.
 */
package com.zennebex.gongfubao.activity.project;

import android.view.View;

import com.zennebex.gongfubao.enty.PayPersionInfo;
import com.zennebex.gongfubao.api.ApiClient;

class PayMemberClickListener implements View.OnClickListener {

    final SalaryProMemberActivity activity;
    private final PayPersionInfo payInfo;
    private final int position;

    PayMemberClickListener(SalaryProMemberActivity activity, PayPersionInfo info, int i) {
        this.activity = activity;
        payInfo = info;
        position = i;
    }

    @Override
    public void onClick(View view) {
        activity.loadingDialog.show();
        final String uid = payInfo.getUserUuid();
        ApiClient.getProjectApi().deleteMember(activity.context,
                uid, activity.projectId, new MemberDeleteCallback(this, position));
    }
}
