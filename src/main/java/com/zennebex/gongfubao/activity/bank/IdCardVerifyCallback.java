/*
 * When the SMS code check succeeds, closes the SMS view and moves on with loadCardInfo; on
 * failure, closes the loading dialog and reports the error.
 */
package com.zennebex.gongfubao.activity.bank;

import com.zennebex.gongfubao.callback.LoadCallback;

class IdCardVerifyCallback implements LoadCallback<Boolean> {

    final AddIdCardActivity activity;

    IdCardVerifyCallback(AddIdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e, String message, int errorType) {
        activity.loadingDialog.dismiss();
        activity.handleError(e);
    }

    @Override
    public void onSuccess(Boolean result) {
        activity.smsView.dismiss();
        activity.loadCardInfo();
    }

}
