package com.zennebex.gongfubao.activity.bill;

import com.zennebex.gongfubao.callback.RequestCallback;
import com.zennebex.gongfubao.enty.BillWithOkDetail;

class CancelledDetailCallback implements RequestCallback<BillWithOkDetail> {

    final BillWithDetailsActivity activity;

    CancelledDetailCallback(BillWithDetailsActivity parent) {
        this.activity = parent;
    }

    @Override
    public void onSuccess(BillWithOkDetail billWithCancelledDetail) {
        activity.progressDialog.dismiss();
        if (billWithCancelledDetail != null) {
            if (activity.status == 4) {
                activity.bindCompletedDetail(billWithCancelledDetail);
            }
        }
    }

    @Override
    public void onFailure(Throwable t, String errorMsg, int errorCode) {
        activity.progressDialog.dismiss();
        activity.handleError(t);
    }

}
