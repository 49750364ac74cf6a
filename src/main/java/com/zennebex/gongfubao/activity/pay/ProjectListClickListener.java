/*
 * Shows SalaryProjectListActivity's menu popup, anchored to the clicked view.
 */
package com.zennebex.gongfubao.activity.pay;

import android.view.View;

class ProjectListClickListener implements View.OnClickListener {
    final SalaryProjectListActivity activity;

    ProjectListClickListener(SalaryProjectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.menuPopup.showPopup(v);
    }
}
