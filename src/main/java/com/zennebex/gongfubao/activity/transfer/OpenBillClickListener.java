/*
 * Handles TransferActivity's "转账记录" title-bar action by opening BillActivity with the integer
 * extra "type" set to 16.
 */
package com.zennebex.gongfubao.activity.transfer;

import android.content.Intent;
import android.view.View;

import com.zennebex.gongfubao.activity.bill.BillActivity;

class OpenBillClickListener implements View.OnClickListener {
    final TransferActivity activity;

    OpenBillClickListener(TransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, BillActivity.class);
        intent.putExtra("type", 16);
        activity.startActivity(intent);
    }
}
