/*
 * Reply to a code submitted through an AuthCodeDialog on AddBankCardActivity. Success closes that
 * dialog and continues with loadCardInfo; failure closes the loading dialog and reports the error
 * while the code dialog stays open.
 */
package com.zennebex.gongfubao.activity.bank;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.view.dialog.AuthCodeDialog;

class SubmitDialogCallback implements LoadCallback<Boolean> {

    final AddBankCardActivity activity;

    private final AuthCodeDialog dialog;

    SubmitDialogCallback(AddBankCardActivity activity, AuthCodeDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onError(Throwable e, String message, int errorType) {
        activity.loadingDialog.dismiss();
        // 处理异常
        activity.handleError(e);
    }

    @Override
    public void onSuccess(Boolean result) {
        dialog.dismiss();
        activity.loadCardInfo();
    }

}
