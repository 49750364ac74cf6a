/*
 * Reloads SalaryOtherInfoActivity's data through loadData and switches the loading label to its
 * in-progress text.
 */
package com.zennebex.gongfubao.activity.pay;

import android.view.View;

class ReloadOtherInfoClickListener implements View.OnClickListener {
    final SalaryOtherInfoActivity activity;

    ReloadOtherInfoClickListener(SalaryOtherInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadData();
        activity.loadingText.setText("加载数据中...");
    }
}
