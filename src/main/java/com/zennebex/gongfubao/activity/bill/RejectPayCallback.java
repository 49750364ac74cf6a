package com.zennebex.gongfubao.activity.bill;

import android.view.View;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.util.DialogUtils;

class RejectPayCallback implements LoadCallback<Boolean> {

    final RejectPayClickListener parent;

    RejectPayCallback(RejectPayClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        parent.activity.loadingDialog.dismiss();
        DialogUtils.showAlert(parent.activity, "您已成功拒绝该用户的代付请求", null);
        parent.activity.agreeButton.setVisibility(View.GONE);
        parent.activity.refuseButton.setVisibility(View.GONE);
        parent.activity.transStatusView.setText("拒绝付款");
    }

    @Override
    public void onError(Throwable t, String errorMsg, int errorCode) {
        parent.activity.loadingDialog.dismiss();
        parent.activity.handleError(t);
    }

}
