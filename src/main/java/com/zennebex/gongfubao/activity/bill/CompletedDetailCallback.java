package com.zennebex.gongfubao.activity.bill;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.BillWithOkDetail;

class CompletedDetailCallback implements LoadCallback<BillWithOkDetail> {

    final BillWithDetailsActivity activity;

    CompletedDetailCallback(BillWithDetailsActivity parent) {
        this.activity = parent;
    }

    @Override
    public void onSuccess(BillWithOkDetail billWithCompId) {
        activity.loadingDialog.dismiss();
        if (billWithCompId != null) {
            if (activity.status == 1) {
                activity.bindCompletedDetail(billWithCompId);
            }
        }
    }

    @Override
    public void onError(Throwable t, String errorMsg, int errorCode) {
        activity.loadingDialog.dismiss();
        activity.handleError(t);
    }

}
