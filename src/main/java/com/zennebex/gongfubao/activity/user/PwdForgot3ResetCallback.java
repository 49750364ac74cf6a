/*
 * Finishes the last recovery step once the reset request returns; both outcomes dismiss the
 * loading dialog.
 */
package com.zennebex.gongfubao.activity.user;

import com.zennebex.gongfubao.MyApplication;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.util.ToastUtils;

class PwdForgot3ResetCallback implements LoadCallback<Boolean> {
    final PwdForgot3Activity activity;

    PwdForgot3ResetCallback(PwdForgot3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable throwable, String s, int i) {
        activity.loadingDialog.dismiss();
        // On failure, the toast shows the message string passed with the error, not the throwable.
        ToastUtils.show(activity.context, s);
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        activity.loadingDialog.dismiss();
        ToastUtils.show(activity.context, "密码重置成功,请重新登录!", 3000);

        // If a LoginActivity is still registered with the application, its phone is prefilled with
        // the recovered mobile before this screen closes; if none is registered, this step is
        // skipped.
        LoginActivity instance = (LoginActivity) MyApplication.getActivity(LoginActivity.class);
        if (instance != null) {
            instance.setPhone(activity.mobile);
        }

        activity.finish();
    }
}
