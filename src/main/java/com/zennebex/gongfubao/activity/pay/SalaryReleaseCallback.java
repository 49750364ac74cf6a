/*
 * Finishes a salary release from SalaryPayActivity. On success it dismisses the loader and shows a
 * toast with a 3000 duration. It then opens PayFinishActivity with the project, month, paid
 * persons, total and reason, and finishes the activity. On error it dismisses the loader and
 * reports.
 */
package com.zennebex.gongfubao.activity.pay;

import android.content.Intent;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.util.ToastUtils;

import java.io.Serializable;

class SalaryReleaseCallback implements LoadCallback<Boolean> {
    final SalaryPayActivity activity;
    /**
     * Captured when the request was sent, so PayFinishActivity shows the reason that was
     * submitted.
     */
    private final String reason;

    SalaryReleaseCallback(SalaryPayActivity activity, String reason) {
        this.activity = activity;
        this.reason = reason;
    }

    @Override
    public void onSuccess(Boolean result) {
        activity.loadingDialog.dismiss();
        ToastUtils.show(activity.context, "工资发放成功", 3000);
        Intent intent = new Intent(activity.context,
                PayFinishActivity.class);
        intent.putExtra("projectId", activity.projectId);
        intent.putExtra("month", activity.month);
        intent.putExtra("persionInfos",
                (Serializable) activity.payPersions);
        intent.putExtra("total", activity.total);
        intent.putExtra("reasion", reason);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onError(Throwable t, String message, int errorCode) {
        activity.loadingDialog.dismiss();
        activity.handleError(t);
    }
}
