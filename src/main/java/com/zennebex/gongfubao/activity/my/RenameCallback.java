/*
 * Handles the reply to a nickname change for InfoRenameActivity. On success it sets result code
 * 200 with the new name under the extra name, then shows an alert whose button closes the activity
 * through FinishClickListener. On error the loading dialog is hidden and the error is handled by
 * the activity.
 */
package com.zennebex.gongfubao.activity.my;

import android.content.Intent;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.util.DialogUtils;

class RenameCallback implements LoadCallback<Boolean> {

    final InfoRenameActivity activity;

    RenameCallback(InfoRenameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Boolean isSuccess) {
        activity.loadingDialog.dismiss();
        activity.setResult(200, new Intent().putExtra("name", activity.newName));
        DialogUtils.showAlert(activity.context, "昵称修改成功", new FinishClickListener(this));
    }

    @Override
    public void onError(Throwable ex, String msg, int errorCode) {
        activity.loadingDialog.dismiss();
        activity.handleError(ex);
    }

}
