package com.zennebex.gongfubao.activity.bill;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.BillWithOkDetail;

class OkDetailCallback implements LoadCallback<BillWithOkDetail> {

    final BillWithDetailsActivity activity;

    OkDetailCallback(BillWithDetailsActivity parent) {
        this.activity = parent;
    }

    @Override
    public void onSuccess(BillWithOkDetail billWithOkDetail) {
        activity.loadingDialog.dismiss();
        if (billWithOkDetail != null) {
            activity.bindOkDetail(billWithOkDetail);
        }
    }

    @Override
    public void onError(Throwable t, String errorMsg, int errorCode) {
        activity.loadingDialog.dismiss();
        activity.handleError(t);
    }

}
