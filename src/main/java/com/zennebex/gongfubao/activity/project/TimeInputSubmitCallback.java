/*
 * Completes a work-time submission from TimeInputActivity. Success closes the loading dialog,
 * shows a toast, opens SalaryProMemberActivity and finishes the input screen. Errors close the
 * dialog and go to the activity's handleError.
 */
package com.zennebex.gongfubao.activity.project;

import android.content.Intent;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.util.ToastUtils;

class TimeInputSubmitCallback implements LoadCallback<Boolean> {

    final TimeInputActivity activity;

    TimeInputSubmitCallback(TimeInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable ex, String msg, int code) {
        activity.loadingDialog.dismiss();
        activity.handleError(ex);
    }

    @Override
    public void onSuccess(Boolean data) {
        activity.loadingDialog.dismiss();
        ToastUtils.show(activity, "工时信息提交成功");
        Intent intent = new Intent(activity.context, SalaryProMemberActivity.class);
        // TimeInputActivity's uuid field is what the next screen receives as its project id.
        intent.putExtra("projectId", activity.uuid);
        activity.startActivity(intent);
        activity.finish();
    }
}
