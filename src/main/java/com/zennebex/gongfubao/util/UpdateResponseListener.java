/*
 * Handles the result of an update check by closing the loading dialog, then showing the update
 * dialog when there is an update, or a toast saying why not. Statuses outside 0 to 3 only close
 * the dialog.
 */
package com.zennebex.gongfubao.util;

import android.content.Context;

import com.zennebex.gongfubao.view.LoadingDialog;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class UpdateResponseListener implements UmengUpdateListener {

    private final LoadingDialog progressDialog;

    private final Context context;

    UpdateResponseListener(LoadingDialog progressDialog, Context context) {
        this.progressDialog = progressDialog;
        this.context = context;
    }

    @Override
    public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
        // Dismissed before the switch so the dialog closes on every status, including unknown
        // ones.
        progressDialog.dismiss();
        switch (updateStatus) {
            case 0: // has update
                UmengUpdateAgent.showUpdateDialog(context, updateInfo);
                break;
            case 1: // has no update
                ToastUtils.show(context, "您已经是最新的版本了!");
                break;
            case 2: // none wifi
                ToastUtils.show(context, "您没有链接wifi,更新会消耗流量!");
                break;
            case 3: // time out
                ToastUtils.show(context, "链接更新服务器失败了!");
                break;
            default:
                break;
        }
    }
}
