package com.zennebex.gongfubao.activity.bill;

import android.view.View;

class CollapseClickListener implements View.OnClickListener {

    final BillActivity activity;

    CollapseClickListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.filterPopup.show();
        activity.setRightText("收起");
    }

}
