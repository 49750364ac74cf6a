/*
 * Shows ProjectMemberActivity's add dialog when the bound view is clicked.
 */
package com.zennebex.gongfubao.activity.project;

import android.view.View;

class ProjectMemberClickListener implements View.OnClickListener {

    final ProjectMemberActivity activity;

    ProjectMemberClickListener(ProjectMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showAddDialog();
    }
}
