package com.zennebex.gongfubao.activity.bill;

import android.view.View;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.util.DialogUtils;

class AgreePayCallback implements LoadCallback<Boolean> {

    final BillDetailsActivity activity;

    AgreePayCallback(BillDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        activity.loadingDialog.dismiss();
        activity.passwordDialog.dismiss();
        activity.agreeButton.setVisibility(View.GONE);
        activity.refuseButton.setVisibility(View.GONE);
        DialogUtils.showAlert(activity,
                "您已同意该用户的代付请求,已成功付款!", null);
        activity.transStatusView.setText("已完成");
    }

    @Override
    public void onError(Throwable t, String errorMsg, int errorCode) {
        activity.loadingDialog.dismiss();
        activity.handleError(t);
    }

}
