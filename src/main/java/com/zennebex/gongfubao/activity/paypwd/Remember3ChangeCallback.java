/*
 * Receives the result of the change-payment-password call. Both paths dismiss the loading dialog
 * of the activity held by Remember3KeyListener, and errors go to handleError.
 */
package com.zennebex.gongfubao.activity.paypwd;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.util.DialogUtils;

final class Remember3ChangeCallback implements LoadCallback<Boolean> {
    final Remember3KeyListener remember3Listener;

    Remember3ChangeCallback(Remember3KeyListener remember3KeyListener) {
        this.remember3Listener = remember3KeyListener;
    }

    public void onError(Throwable e, String errorMsg, int errorCode) {
        this.remember3Listener.activity.loadingDialog.dismiss();
        this.remember3Listener.activity.handleError(e);
    }

    public void onSuccess(Boolean response) {
        this.remember3Listener.activity.loadingDialog.dismiss();
        // On success an alert is shown, and its Remember3SuccessClickListener closes the flow's
        // screens only when the user clicks it.
        DialogUtils.showAlert(this.remember3Listener.activity.context, "支付密码修改成功!", new Remember3SuccessClickListener(this));
    }
}
