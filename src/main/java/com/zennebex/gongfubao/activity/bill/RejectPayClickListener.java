package com.zennebex.gongfubao.activity.bill;

import android.view.View;

import com.zennebex.gongfubao.api.ApiClient;

class RejectPayClickListener implements View.OnClickListener {

    final BillDetailsActivity activity;

    RejectPayClickListener(BillDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadingDialog.show();
        ApiClient.getBillApi().refusePay(activity.context, activity.uuid,
                new RejectPayCallback(this));
    }

}
