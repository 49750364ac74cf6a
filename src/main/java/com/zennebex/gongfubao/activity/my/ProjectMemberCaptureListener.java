/*
 * On click, this listener marks InfoProMemberListActivity as needing a refresh. It then starts
 * CaptureActivity with the project id and an isPay flag of true, and closes the add-member dialog.
 */
package com.zennebex.gongfubao.activity.my;

import android.content.Intent;
import android.view.View;

import com.zennebex.gongfubao.activity.CaptureActivity;

class ProjectMemberCaptureListener implements View.OnClickListener {
    final InfoProMemberListActivity activity;
    ProjectMemberCaptureListener(InfoProMemberListActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {
        // The flag is set before CaptureActivity starts, so it is already true when the list
        // screen comes back.
        activity.needsRefresh = true;
        Intent intent = new Intent(activity.context, CaptureActivity.class);
        intent.putExtra("projectId", activity.projectId);
        intent.putExtra("isPay", true);
        activity.startActivity(intent);
        activity.addMemberDialog.close();
    }
}
