package com.zennebex.gongfubao.activity.bill;

import android.view.View;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.util.ToastUtils;

class CancelPayCallback implements LoadCallback<Boolean> {

    final CancelPayClickListener parent;

    CancelPayCallback(CancelPayClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onError(Throwable t, String errorMsg, int errorCode) {
        parent.activity.loadingDialog.dismiss();
        parent.activity.handleError(t);
    }

    @Override
    public void onSuccess(Boolean isSuccess) {
        parent.activity.loadingDialog.dismiss();
        parent.activity.status = -1;
        ToastUtils.show(parent.activity.context, "取消成功");
        parent.activity.transStatusView.setText("取消代付");
        parent.activity.finishButton.setVisibility(View.GONE);
    }

}
