/*
 * Opens CaptureActivity with the current project id and an isPay flag set to true. It then closes
 * the add-member dialog, so the dialog is not left open behind the new screen.
 */
package com.zennebex.gongfubao.activity.project;

import android.content.Intent;
import android.view.View;

import com.zennebex.gongfubao.activity.CaptureActivity;

class SalaryProMemberScanClickListener implements View.OnClickListener {

    final SalaryProMemberActivity activity;

    SalaryProMemberScanClickListener(SalaryProMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(activity.context, CaptureActivity.class);
        i.putExtra("projectId", activity.projectId);
        i.putExtra("isPay", true);
        activity.startActivity(i);
        activity.addMemberDialog.close();
    }
}
