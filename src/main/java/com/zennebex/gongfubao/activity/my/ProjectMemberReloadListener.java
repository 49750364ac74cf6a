/*
 * Retry click for InfoProMemberListActivity. It starts loadData, passes the error message view to
 * onViewClick, and replaces that view's text with a loading message.
 */
package com.zennebex.gongfubao.activity.my;

import android.view.View;

class ProjectMemberReloadListener implements View.OnClickListener {
    final InfoProMemberListActivity activity;
    ProjectMemberReloadListener(InfoProMemberListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadData();
        activity.onViewClick(activity.errMessage);
        activity.errMessage.setText("加载数据中...");
    }
}
