/*
 * Handles the add-member option in ProjectMemberActivity's action sheet by opening
 * FindUserActivity with the add-member title, type 0 and the project id. Both position arguments
 * are ignored.
 */
package com.zennebex.gongfubao.activity.project;

import android.content.Intent;

import com.zennebex.gongfubao.view.ActionSheetDialog;

class ProjectMemberAddListener implements ActionSheetDialog.OnOptionSelectedListener {

    final ProjectMemberActivity activity;

    ProjectMemberAddListener(ProjectMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionSelected(int position, int anotherPosition) {
        Intent intent = new Intent(activity, FindUserActivity.class);
        intent.putExtra("title", "添加成员");
        intent.putExtra("type", 0);
        intent.putExtra("projectId", activity.projectId);
        activity.startActivity(intent);
    }
}
