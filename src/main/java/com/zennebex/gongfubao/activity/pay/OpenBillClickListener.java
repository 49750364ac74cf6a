/*
 * Opens BillActivity from PayMoneyActivity with an integer type extra of 15. Nothing else is
 * passed, and no activity state changes.
 */
package com.zennebex.gongfubao.activity.pay;

import android.content.Intent;
import android.view.View;

import com.zennebex.gongfubao.activity.bill.BillActivity;

/**
 * 查看账单 . {@link #onClick(View)}
 */
class OpenBillClickListener implements View.OnClickListener {
    final PayMoneyActivity activity;

    OpenBillClickListener(PayMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, BillActivity.class);
        intent.putExtra("type", 15);
        activity.startActivity(intent);
    }
}
