/*
 * Handles the SMS code request sent from AddBankCardActivity. Success starts the SMS view's
 * countdown, closes the loading dialog and shows a toast; failure closes the dialog and reports
 * the error.
 */
package com.zennebex.gongfubao.activity.bank;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.util.ToastUtils;

class SendCodeCallback implements LoadCallback<Boolean> {

    final AddBankCardActivity activity;

    SendCodeCallback(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e, String message, int errorType) {
        activity.loadingDialog.dismiss();
        activity.handleError(e);
    }

    @Override
    public void onSuccess(Boolean result) {
        activity.smsView.startCountDown();
        activity.loadingDialog.dismiss();
        ToastUtils.show(activity.context, "验证码发送成功", 3000);
    }
}
