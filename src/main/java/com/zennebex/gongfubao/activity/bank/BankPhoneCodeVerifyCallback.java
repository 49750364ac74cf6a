/*
 * Moves the phone verification flow forward: an accepted code leads to a bind-status query, and a
 * failure closes the loading dialog and reports the error.
 */
package com.zennebex.gongfubao.activity.bank;

import com.zennebex.gongfubao.callback.LoadCallback;

/**
 * Callback of verification code verify request.
 */
class BankPhoneCodeVerifyCallback implements LoadCallback<Boolean> {

    final BankPhoneCodeActivity activity;

    BankPhoneCodeVerifyCallback(BankPhoneCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Boolean success) {
        activity.queryBindStatus();
    }

    @Override
    public void onError(Throwable throwable, String s, int i) {
        activity.loadingDialog.dismiss();
        activity.handleError(throwable);
    }

}
