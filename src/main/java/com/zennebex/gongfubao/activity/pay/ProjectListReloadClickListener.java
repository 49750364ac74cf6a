/*
 * Retries loading SalaryProjectListActivity's current page and sets the loading label while the
 * request runs. The page number is reused as it is, not reset to the first page.
 */
package com.zennebex.gongfubao.activity.pay;

import android.view.View;

class ProjectListReloadClickListener implements View.OnClickListener {
    final SalaryProjectListActivity activity;

    ProjectListReloadClickListener(SalaryProjectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadPage(activity.currentPage);
        activity.loadingText.setText("加载数据中...");
    }
}
