/*
 * Handles the server reply to an add-member request from SalaryProMemberActivity. Both outcomes
 * first dismiss the loading dialog. Errors then go to the activity's handler, while success shows
 * a toast, adds the returned member and closes the add-member dialog.
 */
package com.zennebex.gongfubao.activity.project;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.PayPersionInfo;
import com.zennebex.gongfubao.util.ToastUtils;

class AddMemberCallback implements LoadCallback<PayPersionInfo> {

    final SalaryProMemberActivity activity;

    AddMemberCallback(SalaryProMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable error, String msg, int code) {
        activity.loadingDialog.dismiss();
        activity.handleError(error);
    }

    @Override
    public void onSuccess(PayPersionInfo info) {
        activity.loadingDialog.dismiss();
        ToastUtils.show(activity.context, "成员添加成功");
        activity.addMember(info);
        activity.addMemberDialog.close();
    }
}
