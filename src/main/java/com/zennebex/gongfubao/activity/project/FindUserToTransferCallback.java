/*
 * Handles the account lookup for a transfer. The loading dialog is closed, and then a non-null
 * TransferInfo opens TransferResultActivity with the info object, its uuid, isHediInfo set to true
 * and type 6. A null result only shows a not-found toast. Errors close the dialog and go to the
 * activity's handleError.
 */
package com.zennebex.gongfubao.activity.project;

import android.content.Intent;

import com.zennebex.gongfubao.activity.transfer.TransferResultActivity;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.TransferInfo;
import com.zennebex.gongfubao.util.ToastUtils;

class FindUserToTransferCallback implements LoadCallback<TransferInfo> {

    final FindUserActivity activity;

    FindUserToTransferCallback(FindUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable ex, String msg, int code) {
        activity.loadingDialog.dismiss();
        activity.handleError(ex);
    }

    @Override
    public void onSuccess(TransferInfo data) {
        //查询成功，跳转到转账结果页面
        activity.loadingDialog.dismiss();
        if (data != null) {
            //转移账号信息存在
            Intent intents = new Intent(activity, TransferResultActivity.class);
            intents.putExtra("transferinfo", data);
            intents.putExtra("uuid", data.getUuid());
            intents.putExtra("isHediInfo", true);
            intents.putExtra("type", 6);
            activity.startActivity(intents);
        } else {
            ToastUtils.show(activity, "未找到该用户");
        }
    }
}
