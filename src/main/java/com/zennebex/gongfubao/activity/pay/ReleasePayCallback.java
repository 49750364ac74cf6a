/*
 * Finishes a salary release from EditMoneyActivity. On success it dismisses the loader, shows a
 * toast and finishes the activity. It then opens PayFinishActivity with the project, month,
 * selected persons, total and typed reason. On error it dismisses the loader and reports.
 */
package com.zennebex.gongfubao.activity.pay;

import android.content.Intent;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.util.ToastUtils;

class ReleasePayCallback implements LoadCallback<Boolean> {
    final EditMoneyActivity activity;

    ReleasePayCallback(EditMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable t, String message, int errorCode) {
        activity.loadingDialog.dismiss();
        activity.handleError(t);
    }

    @Override
    public void onSuccess(Boolean result) {
        activity.loadingDialog.dismiss();
        ToastUtils.show(activity, "工资发放成功");
        // finish() only schedules the teardown, so the fields and the reason field read below
        // still hold their values.
        activity.finish();
        Intent intent = new Intent(activity,
                PayFinishActivity.class);
        intent.putExtra("projectId", activity.projectId);
        intent.putExtra("month", activity.month);
        intent.putExtra("persionInfos", activity.persons);
        intent.putExtra("total", activity.total);
        intent.putExtra("reasion", activity.reasonEdit.getText().toString());
        activity.startActivity(intent);
    }
}
