/*
 * Handles the result of the first registration screen's submit. On success it shows a toast for
 * 2000 ms and opens Register2Activity with the mobile, password and registration code packed into
 * a RequestParams map. On failure, codes -106 and -105 get a confirm dialog and every other code
 * goes to the activity's handler.
 */
package com.zennebex.gongfubao.activity.user;

import android.content.Intent;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.util.RequestParams;

import java.util.HashMap;
import java.util.Map;

class RegisterSubmitCallback implements LoadCallback<Boolean> {

    final Register1Activity activity;
    private final String mobile;
    private final String loginPwd;

    RegisterSubmitCallback(Register1Activity activity, String mobile, String loginPwd) {
        this.activity = activity;
        this.mobile = mobile;
        this.loginPwd = loginPwd;
    }

    @Override
    public void onError(Throwable throwable, String message, int code) {
        activity.loadingDialog.dismiss();
        // Server error codes that are shown to the user in a dialog
        switch (code) {
            case -106:
                // For -106, acknowledging the dialog hides the password input and clears its text.
                com.zennebex.gongfubao.util.DialogUtils.showConfirm(activity.context, "提示", message, "我知道了",
                        new DismissClickListener(this));
                break;

            case -105:
                // For -105, acknowledging the dialog hides the password input and moves focus back
                // to the phone field.
                com.zennebex.gongfubao.util.DialogUtils.showConfirm(activity.context, "提示", message, "我知道了",
                        new RetryFocusClickListener(this));
                break;

            default:
                activity.handleError(throwable);
                break;
        }
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        activity.loadingDialog.dismiss();

        com.zennebex.gongfubao.util.ToastUtils toast = new com.zennebex.gongfubao.util.ToastUtils(activity);
        toast.setText("发送成功");
        toast.showFor(2000);

        Intent intent = new Intent(activity.context, Register2Activity.class);
        RequestParams params = new RequestParams();
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("loginPwd", loginPwd);
        // The code is read from the activity when the request succeeds, unlike mobile and
        // loginPwd, which were captured when this callback was built.
        map.put("registerCodeNew", activity.code);
        params.setMap(map);
        intent.putExtra("SerializableMap", params);
        activity.startActivity(intent);
    }
}
