/*
 * Receives the first step's request result. Both paths dismiss the loading dialog. Success opens
 * PayPwdForgot2Activity, and an error passes the throwable to the activity's handleError.
 */
package com.zennebex.gongfubao.activity.paypwd;

import com.zennebex.gongfubao.callback.LoadCallback;

final class Forgot1RequestCallback implements LoadCallback<Boolean> {
    final PayPwdForgot1Activity activity;

    Forgot1RequestCallback(PayPwdForgot1Activity activity) {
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
        activity.openActivity(PayPwdForgot2Activity.class);
    }
}
