package com.zennebex.gongfubao.activity.bill;

import com.zennebex.gongfubao.callback.RequestCallback;
import com.zennebex.gongfubao.enty.BillWithNoDetail;

class NoDetailCallback implements RequestCallback<BillWithNoDetail> {

    final BillWithDetailsActivity activity;

    NoDetailCallback(BillWithDetailsActivity parent) {
        this.activity = parent;
    }

    @Override
    public void onSuccess(BillWithNoDetail billWithNoDetail) {
        activity.progressDialog.dismiss();
        if (billWithNoDetail != null) {
            activity.bindNoDetail(billWithNoDetail);
        }
    }

    @Override
    public void onFailure(Throwable t, String errorMsg, int errorCode) {
        activity.progressDialog.dismiss();
        activity.handleError(t);
    }

}
