/*
 * Handles the server amount check started by onSubmitClick. On success it closes the loading
 * dialog and opens the payment password dialog, the next step of the transfer; on error it closes
 * the loading dialog and passes the throwable to handleError. The Boolean value is not inspected.
 */
package com.zennebex.gongfubao.activity.transfer;

import com.zennebex.gongfubao.callback.LoadCallback;

class VerifyResultCallback implements LoadCallback<Boolean> {
    final TransferResultActivity activity;

    VerifyResultCallback(TransferResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Boolean result) {
        activity.loadingDialog.dismiss();
        activity.payPwdDialog.show();
    }

    @Override
    public void onError(Throwable e, String msg, int code) {
        activity.loadingDialog.dismiss();
        activity.handleError(e);
    }
}
