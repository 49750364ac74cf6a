/*
 * Shows a loading dialog and then calls UserApi.subscribe with a SmsCancelCallback. That callback
 * dismisses the dialog and finishes the Activity whatever the outcome.
 */
package com.zennebex.gongfubao.request;

import android.content.Context;

import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.view.LoadingDialog;

public class SmsCancelHelper {

    public static void cancelSmsVerify(Context context, String phone) {
        LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.setMessage("正在取消短信校验");
        loadingDialog.show();
        // context must be an Activity, since the callback casts it to finish the screen.
        ApiClient.getUserApi().subscribe(context, phone, new SmsCancelCallback(loadingDialog, context));
    }
}
