/*
 * Handles the result of the request that sends a recovery code, and both outcomes close the
 * loading dialog first. On success it confirms with a two-second toast and opens the second
 * recovery step; on failure it hands the throwable to the activity's error handler.
 */
package com.zennebex.gongfubao.activity.user;

import android.content.Intent;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.util.ToastUtils;

class PwdForgot1SendCallback implements LoadCallback<Boolean> {
    final PwdForgot1Activity activity;
    private final String phone;

    PwdForgot1SendCallback(PwdForgot1Activity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        activity.loadingDialog.dismiss();
        ToastUtils toast = new ToastUtils(activity);
        toast.setText("发送成功");
        toast.showFor(2000);

        // The next step gets the pay-password flag, the phone captured at construction, and
        // isAutoGetCode set to true.
        Intent intent = new Intent(activity.context, PwdForgot2Activity.class);
        intent.putExtra("isPayPwd", activity.payPwdMode);
        intent.putExtra("isAutoGetCode", true);
        intent.putExtra("phone", phone);
        activity.startActivity(intent);
    }

    @Override
    public void onError(Throwable throwable, String s, int i) {
        activity.loadingDialog.dismiss();
        activity.handleError(throwable);
    }
}
