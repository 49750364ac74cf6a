package com.zennebex.gongfubao.activity.bill;

import com.zennebex.gongfubao.callback.RequestCallback;
import com.zennebex.gongfubao.enty.BillWithOkDetail;

class CompletedDetailCallback implements RequestCallback<BillWithOkDetail> {

    final BillWithDetailsActivity activity;

    CompletedDetailCallback(BillWithDetailsActivity parent) {
        this.activity = parent;
    }

    @Override
    public void onSuccess(BillWithOkDetail billWithCompId) {
        activity.progressDialog.dismiss();
        if (billWithCompId != null) {
            if (activity.status == 1) {
                activity.bindOkDetail(billWithCompId);
            }
        }
    }

    @Override
    public void onFailure(Throwable t, String errorMsg, int errorCode) {
        activity.progressDialog.dismiss();
        activity.handleError(t);
    }

}
