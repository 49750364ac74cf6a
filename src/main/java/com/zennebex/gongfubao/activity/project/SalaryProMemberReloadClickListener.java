/*
 * Retry handler that starts a refresh on the activity, then replaces the error text with a loading
 * notice while the data is fetched.
 */
package com.zennebex.gongfubao.activity.project;

import android.view.View;

class SalaryProMemberReloadClickListener implements View.OnClickListener {

    final SalaryProMemberActivity activity;

    SalaryProMemberReloadClickListener(SalaryProMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onRefresh();
        activity.errMsgView.setText("加载数据中...");
    }
}
