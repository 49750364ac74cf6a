/*
 * Receives the result of the add-member request for AddMemberResultActivity. Both outcomes first
 * close the loading dialog. Success shows a toast and finishes the screen, and failure is passed
 * to the activity's handleError.
 */
package com.zennebex.gongfubao.activity.project;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.util.ToastUtils;

class AddMemberResultCallback implements LoadCallback<Boolean> {

    final AddMemberResultActivity activity;

    AddMemberResultCallback(AddMemberResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Boolean data) {
        activity.loadingDialog.dismiss();
        ToastUtils.show(activity, "操作成功");
        activity.finish();
    }

    @Override
    public void onError(Throwable ex, String msg, int code) {
        activity.loadingDialog.dismiss();
        activity.handleError(ex);
    }
}
