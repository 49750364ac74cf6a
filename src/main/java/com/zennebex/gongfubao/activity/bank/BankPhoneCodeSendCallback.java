/*
 * Reacts to the verification-code send request. On success it shows a three-second toast and
 * starts the activity's countdown timer; on failure it uses the activity's error handler.
 */
package com.zennebex.gongfubao.activity.bank;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.util.ToastUtils;

/**
 * Callback of verification code send request.
 */
class BankPhoneCodeSendCallback implements LoadCallback<Boolean> {

    final BankPhoneCodeActivity activity;

    BankPhoneCodeSendCallback(BankPhoneCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Boolean success) {
        // The Boolean result is not inspected, so any successful reply starts the countdown.
        activity.loadingDialog.dismiss();
        ToastUtils.show(activity, "验证码发送成功", 3000);
        activity.countDownTimer.start();
    }

    @Override
    public void onError(Throwable throwable, String s, int i) {
        activity.loadingDialog.dismiss();
        activity.handleError(throwable);
    }
}
