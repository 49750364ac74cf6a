/*
 * Finishes an add-member request for SalaryMemberListActivity. Both outcomes dismiss the
 * activity's loading dialog, and errors go to handleError. On success the activity shows a toast,
 * appends the returned member and closes the add dialog.
 */
package com.zennebex.gongfubao.activity.pay;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.PayPersionInfo;
import com.zennebex.gongfubao.util.ToastUtils;

class AddMemberCallback implements LoadCallback<PayPersionInfo> {
    final SalaryMemberListActivity activity;

    AddMemberCallback(SalaryMemberListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable t, String message, int errorCode) {
        activity.loadingDialog.dismiss();
        activity.handleError(t);
    }

    @Override
    public void onSuccess(PayPersionInfo result) {
        activity.loadingDialog.dismiss();
        ToastUtils.show(activity.context, "成员添加成功");
        activity.addMember(result);
        // The dialog is closed only on success, so after an error it stays open with its input for
        // a retry.
        activity.addMemberDialog.close();
    }
}
