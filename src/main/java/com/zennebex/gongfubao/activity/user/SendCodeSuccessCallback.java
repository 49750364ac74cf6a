/*
 * Handles the send-code request on the code-entry screen. On success it shows a three-second toast
 * and starts the activity's countdown timer; errors go to the shared handler.
 */
package com.zennebex.gongfubao.activity.user;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.util.ToastUtils;

class SendCodeSuccessCallback implements LoadCallback<Boolean> {

    final Register2Activity activity;

    SendCodeSuccessCallback(Register2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable throwable, String message, int code) {
        activity.loadingDialog.dismiss();
        activity.handleError(throwable);
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        activity.loadingDialog.dismiss();
        ToastUtils.show(activity.context, "验证码发送成功", 3000);
        activity.countDownTimer.start();
    }
}
