/*
 * Sends a delete-member request for one PersionInfo when its view is clicked, passing the member's
 * id and the activity's project id. The result is handled by MemberRemoveCallback, which reaches
 * the activity through this listener's activity field.
 */
package com.zennebex.gongfubao.activity.project;

import android.view.View;

import com.zennebex.gongfubao.enty.PersionInfo;
import com.zennebex.gongfubao.api.ApiClient;

class MemberRemoveClickListener implements View.OnClickListener {

    private final PersionInfo info;
    final ProjectMemberActivity activity;

    MemberRemoveClickListener(ProjectMemberActivity activity, PersionInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        ApiClient.getProjectApi().deleteMember(activity.context, info.getId(), activity.projectId, new MemberRemoveCallback(this));
    }
}
