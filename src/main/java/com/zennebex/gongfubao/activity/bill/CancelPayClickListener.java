package com.zennebex.gongfubao.activity.bill;

import android.view.View;

import com.zennebex.gongfubao.api.ApiClient;

class CancelPayClickListener implements View.OnClickListener {

    final BillDetailsActivity activity;

    CancelPayClickListener(BillDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadingDialog.setMessage("正在取消代付账单...");
        activity.loadingDialog.show();
        ApiClient.getBillApi()
                .cancelPay(activity.context, activity.uuid, new CancelPayCallback(this));
    }

}
