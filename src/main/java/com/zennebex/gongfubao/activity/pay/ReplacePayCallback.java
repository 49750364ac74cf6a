/*
 * Handles the reply to a pay-on-behalf request from ReplacePayActivity. On success it dismisses
 * the loader and the pay dialog, then shows an alert whose button runs
 * ReplacePayDoneClickListener. On error it dismisses the loader and reports.
 */
package com.zennebex.gongfubao.activity.pay;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.util.DialogUtils;

class ReplacePayCallback implements LoadCallback<Boolean> {
    final ReplacePayActivity activity;

    ReplacePayCallback(ReplacePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable t, String message, int errorCode) {
        activity.loadingDialog.dismiss();
        activity.handleError(t);
    }

    @Override
    public void onSuccess(Boolean result) {
        activity.loadingDialog.dismiss();
        activity.payDialog.dismiss();
        DialogUtils.showAlert(activity,
                "代付请求提交成功，请等待对方付款", new ReplacePayDoneClickListener(this));
    }

}
