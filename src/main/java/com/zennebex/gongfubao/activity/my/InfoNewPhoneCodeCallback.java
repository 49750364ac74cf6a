/*
 * Handles the response to a verification-code request on InfoNewPhoneActivity, dismissing the
 * loading dialog on both paths.
 */
package com.zennebex.gongfubao.activity.my;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.util.ToastUtils;

class InfoNewPhoneCodeCallback implements LoadCallback<Boolean> {
    final InfoNewPhoneActivity activity;
    InfoNewPhoneCodeCallback(InfoNewPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable t, String msg, int code) {
        activity.loadingDialog.dismiss();
        activity.handleError(t);
    }

    @Override
    public void onSuccess(Boolean obj) {
        activity.loadingDialog.dismiss();
        // The resend countdown starts only after the server confirms the send, so a failed request
        // leaves the timer idle.
        activity.countDownTimer.start();
        ToastUtils.show(activity, "验证码发送成功,请注意查收");
    }
}
