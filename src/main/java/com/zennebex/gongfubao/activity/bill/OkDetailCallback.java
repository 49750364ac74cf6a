package com.zennebex.gongfubao.activity.bill;

import com.zennebex.gongfubao.callback.RequestCallback;
import com.zennebex.gongfubao.enty.BillWithOkDetail;

class OkDetailCallback implements RequestCallback<BillWithOkDetail> {

    final BillWithDetailsActivity activity;

    OkDetailCallback(BillWithDetailsActivity parent) {
        this.activity = parent;
    }

    @Override
    public void onSuccess(BillWithOkDetail billWithOkDetail) {
        activity.progressDialog.dismiss();
        if (billWithOkDetail != null) {
            activity.bindOkDetail(billWithOkDetail);
        }
    }

    @Override
    public void onFailure(Throwable t, String errorMsg, int errorCode) {
        activity.progressDialog.dismiss();
        activity.handleError(t);
    }

}
