/*
 * Handles the result of WithdrawActivity's withdraw request. Success dismisses the loading dialog
 * and shows the activity's progressDialog. Failure dismisses it and passes the throwable to
 * handleError.
 */
package com.zennebex.gongfubao.activity.my;

import com.zennebex.gongfubao.callback.LoadCallback;

class WithdrawResultCallback implements LoadCallback<Boolean> {
    final WithdrawActivity activity;
    WithdrawResultCallback(WithdrawActivity activity) {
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
        activity.loadingDialog.dismiss();
        activity.progressDialog.show();
    }
}
