/*
 * Handles the scan option in ProjectMemberActivity's action sheet by opening CaptureActivity with
 * the project id, so a scanned result can be tied to that project. Both position arguments are
 * ignored.
 */
package com.zennebex.gongfubao.activity.project;

import android.content.Intent;

import com.zennebex.gongfubao.activity.CaptureActivity;
import com.zennebex.gongfubao.view.ActionSheetDialog;

class ProjectMemberScanListener implements ActionSheetDialog.OnOptionSelectedListener {

    final ProjectMemberActivity activity;

    ProjectMemberScanListener(ProjectMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionSelected(int position, int anotherPosition) {
        Intent intent = new Intent(activity, CaptureActivity.class);
        intent.putExtra("projectId", activity.projectId);
        activity.startActivity(intent);
    }
}
