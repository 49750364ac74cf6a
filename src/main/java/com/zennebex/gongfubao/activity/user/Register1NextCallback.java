/*
 * Continues the first registration step once the server call succeeds by running the activity's
 * validate-and-submit step; the returned Boolean is ignored. On error it dismisses the dialog and
 * calls the shared handler.
 */
package com.zennebex.gongfubao.activity.user;

import com.zennebex.gongfubao.callback.LoadCallback;

class Register1NextCallback implements LoadCallback<Boolean> {

    final Register1Activity activity;

    Register1NextCallback(Register1Activity activity) {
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
        activity.validateAndSubmit();
    }
}
