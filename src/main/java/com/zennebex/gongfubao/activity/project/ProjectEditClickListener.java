/*
 * Opens ProjectUpdateActivity to edit the project shown in ProjectContentActivity, passing the
 * project info as data and the project id.
 */
package com.zennebex.gongfubao.activity.project;

import android.content.Intent;
import android.view.View;

class ProjectEditClickListener implements View.OnClickListener {

    final ProjectContentActivity activity;

    ProjectEditClickListener(ProjectContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ProjectUpdateActivity.class);
        intent.putExtra("data", activity.projectMainInfo);
        intent.putExtra("projectId", activity.projectId);
        // Creator name and nickname are added only when the project info is present. The data
        // extra is still sent when it is null.
        if (activity.projectMainInfo != null) {
            intent.putExtra("creatorName", activity.projectMainInfo.getCreatorName());
            intent.putExtra("nickName", activity.projectMainInfo.getCreatorNickName());
        }
        activity.startActivity(intent);
    }
}
