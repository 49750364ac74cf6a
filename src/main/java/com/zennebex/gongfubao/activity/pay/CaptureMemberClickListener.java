/*
 * Opens CaptureActivity for the activity's current project, with an isPay extra that is always
 * true, then closes the add-member dialog.
 */
package com.zennebex.gongfubao.activity.pay;

import android.content.Intent;
import android.view.View;

import com.zennebex.gongfubao.activity.CaptureActivity;

class CaptureMemberClickListener implements View.OnClickListener {
    final SalaryMemberListActivity activity;

    CaptureMemberClickListener(SalaryMemberListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, CaptureActivity.class);
        intent.putExtra("projectId", activity.projectId);
        intent.putExtra("isPay", true);
        // The activity is started before the dialog closes, so the dialog is already gone when the
        // user comes back.
        activity.startActivity(intent);
        activity.addMemberDialog.close();
    }
}
