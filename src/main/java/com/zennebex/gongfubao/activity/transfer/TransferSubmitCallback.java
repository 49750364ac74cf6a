/*
 * Reports the transfer submission. On success it hands over to onTransferSuccess, which closes the
 * loading and password dialogs and opens the receipt. On error it closes the loading dialog and
 * passes the throwable to handleError.
 */
package com.zennebex.gongfubao.activity.transfer;

import com.zennebex.gongfubao.callback.LoadCallback;

class TransferSubmitCallback implements LoadCallback<Boolean> {
    final TransferResultActivity activity;

    TransferSubmitCallback(TransferResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Boolean result) {
        // Any success callback counts as a completed transfer; the Boolean value is not inspected.
        activity.onTransferSuccess();
    }

    @Override
    public void onError(Throwable e, String msg, int code) {
        activity.loadingDialog.dismiss();
        activity.handleError(e);
    }
}
