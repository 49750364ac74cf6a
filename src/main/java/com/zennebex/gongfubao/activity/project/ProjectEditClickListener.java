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
        activity.startActivity(intent);
    }
}
