/*
 * LoadCallback used when SMS verification is cancelled. On success or error alike, it dismisses
 * the loading dialog and finishes the screen. The Context must be an Activity, or the cast throws
 * ClassCastException.
 */
package com.zennebex.gongfubao.request;

import android.app.Activity;
import android.content.Context;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.view.LoadingDialog;

class SmsCancelCallback implements LoadCallback<Boolean> {
    private final LoadingDialog loadingDialog;
    private final Context context;

    SmsCancelCallback(LoadingDialog loadingDialog, Context context) {
        this.loadingDialog = loadingDialog;
        this.context = context;
    }

    @Override
    public void onError(Throwable error, String msg, int code) {
        // The error text and code are ignored; the screen closes exactly as on success.
        loadingDialog.dismiss();
        ((Activity) context).finish();
    }

    @Override
    public void onSuccess(Boolean data) {
        loadingDialog.dismiss();
        ((Activity) context).finish();

    }
}
