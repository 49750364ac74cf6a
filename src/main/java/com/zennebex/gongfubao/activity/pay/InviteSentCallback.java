/*
 * Finishes a pay-on-behalf invitation sent from SalaryPayActivity. On success it dismisses the
 * loader and opens OperationOkActivity with a confirmation message. It then closes
 * SalaryMemberListActivity through MyApplication.finishActivity, finishes this activity and
 * dismisses the salary dialog. On error it dismisses the loader and reports.
 */
package com.zennebex.gongfubao.activity.pay;

import com.zennebex.gongfubao.MyApplication;
import android.content.Intent;

import com.zennebex.gongfubao.activity.OperationOkActivity;
import com.zennebex.gongfubao.callback.LoadCallback;

class InviteSentCallback implements LoadCallback<Boolean> {
    final SalaryPayActivity activity;

    InviteSentCallback(SalaryPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Boolean result) {
        activity.loadingDialog.dismiss();
        Intent intent = new Intent(activity.context, OperationOkActivity.class);
        intent.putExtra("msg",
                "你已成功发送代付邀请!\n等待好友处理!");
        activity.startActivity(intent);
        MyApplication.finishActivity(SalaryMemberListActivity.class);
        activity.finish();
        activity.salaryDialog.dismissDialog();
    }

    @Override
    public void onError(Throwable t, String message, int errorCode) {
        activity.loadingDialog.dismiss();
        activity.handleError(t);
    }
}
