/*
 * Handles the step-three request result. On success it opens PayPwdForgot4Activity with the stored
 * parameters as the "serializableMap" extra. On error it reports through handleError, and the
 * loading dialog is dismissed in both cases.
 */
package com.zennebex.gongfubao.activity.paypwd;

import android.content.Intent;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.util.RequestParams;

final class Forgot3RequestCallback implements LoadCallback<Boolean> {
    final PayPwdForgot3Activity activity;
    /**
     * Parameters given at construction and passed unchanged to step four.
     */
    private final RequestParams payInfo;

    Forgot3RequestCallback(PayPwdForgot3Activity activity, RequestParams requestParams) {
        this.activity = activity;
        this.payInfo = requestParams;
    }

    @Override
    public void onError(Throwable throwable, String s, int i) {
        activity.loadingDialog.dismiss();
        activity.handleError(throwable);
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        activity.loadingDialog.dismiss();
        // If selectedBank is null when the response arrives, nothing is opened.
        if (activity.selectedBank != null) {
            Intent intent = new Intent(activity.context, PayPwdForgot4Activity.class);
            intent.putExtra("serializableMap", payInfo);
            activity.startActivity(intent);
        }
    }
}
