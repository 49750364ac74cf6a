package com.zennebex.gongfubao.activity.bill;

import android.widget.PopupWindow;

class FilterDismissListener implements PopupWindow.OnDismissListener {

    final BillActivity activity;

    FilterDismissListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.setRightText("筛选");
    }

}
