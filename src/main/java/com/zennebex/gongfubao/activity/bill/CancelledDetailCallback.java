package com.zennebex.gongfubao.activity.bill;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.BillWithOkDetail;

class CancelledDetailCallback implements LoadCallback<BillWithOkDetail> {

    final BillWithDetailsActivity activity;

    CancelledDetailCallback(BillWithDetailsActivity parent) {
        this.activity = parent;
    }

    @Override
    public void onSuccess(BillWithOkDetail billWithCancelledDetail) {
        activity.loadingDialog.dismiss();
        if (billWithCancelledDetail != null) {
            if (activity.status == 4) {
                activity.bindOkDetail(billWithCancelledDetail);
            }
        }
    }

    @Override
    public void onError(Throwable t, String errorMsg, int errorCode) {
        activity.loadingDialog.dismiss();
        activity.handleError(t);
    }

}
