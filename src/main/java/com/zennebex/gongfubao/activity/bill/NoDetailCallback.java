package com.zennebex.gongfubao.activity.bill;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.BillWithNoDetail;

class NoDetailCallback implements LoadCallback<BillWithNoDetail> {

    final BillWithDetailsActivity activity;

    NoDetailCallback(BillWithDetailsActivity parent) {
        this.activity = parent;
    }

    @Override
    public void onSuccess(BillWithNoDetail billWithNoDetail) {
        activity.loadingDialog.dismiss();
        if (billWithNoDetail != null) {
            activity.bindNoDetail(billWithNoDetail);
        }
    }

    @Override
    public void onError(Throwable t, String errorMsg, int errorCode) {
        activity.loadingDialog.dismiss();
        activity.handleError(t);
    }

}
