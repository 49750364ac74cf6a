/*
 * Receives the result of sending a verification code. Both paths dismiss the loading dialog, and a
 * failure goes to the activity's handleError.
 */
package com.zennebex.gongfubao.activity.paypwd;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.util.ToastUtils;

final class Forgot1SendCodeCallback implements LoadCallback<Boolean> {
    final PayPwdForgot1Activity activity;

    Forgot1SendCodeCallback(PayPwdForgot1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable throwable, String s, int i) {
        activity.loadingDialog.dismiss();
        activity.handleError(throwable);
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        activity.loadingDialog.dismiss();
        ToastUtils.show(activity.context, "验证码发送成功", 3000);
        // The success toast and the countDownTimer start only on this path, so a failed send never
        // starts the timer.
        activity.countDownTimer.start();
    }
}
