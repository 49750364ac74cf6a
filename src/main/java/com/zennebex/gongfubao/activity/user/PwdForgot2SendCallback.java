/*
 * Handles a resend of the recovery code from the second step. Both outcomes close the loading
 * dialog. Success shows "发送成功" for 2000 ms and stays on the page; failure goes to the activity's
 * handleError.
 */
package com.zennebex.gongfubao.activity.user;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.util.ToastUtils;

class PwdForgot2SendCallback implements LoadCallback<Boolean> {
    final PwdForgot2Activity activity;

    PwdForgot2SendCallback(PwdForgot2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        activity.loadingDialog.dismiss();
        ToastUtils toast = new ToastUtils(activity);
        toast.setText("发送成功");
        toast.showFor(2000);
    }

    @Override
    public void onError(Throwable throwable, String s, int i) {
        activity.loadingDialog.dismiss();
        activity.handleError(throwable);
    }
}
