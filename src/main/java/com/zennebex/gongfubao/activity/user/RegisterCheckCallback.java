/*
 * Decides what happens after the code-entry screen's registration call returns a user, based on
 * its login flag. Flag "1" either goes on to gesture-lock setup or logs in at once through
 * ResetPwdCallback. Flag "2" stores the session and offers to continue registering or reset the
 * password. Flag "3" offers to continue registering or return to login. Each dialog listener
 * reaches the activity through this object's activity field.
 */
package com.zennebex.gongfubao.activity.user;

import android.content.Intent;

import com.zennebex.gongfubao.MyApplication;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.api.project.CookieHolder;
import com.zennebex.gongfubao.util.AppPreferences;
import com.zennebex.gongfubao.util.DialogUtils;
import com.zennebex.gongfubao.util.ToastUtils;

import org.apache.http.impl.client.DefaultHttpClient;

class RegisterCheckCallback implements LoadCallback<UserInfo> {

    final Register2Activity activity;

    RegisterCheckCallback(Register2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserInfo userInfo) {
        activity.loadingDialog.dismiss();
        if (userInfo != null) {
            // A null user, or any flag other than "1", "2" or "3", only dismisses the loading
            // dialog.
            if (userInfo.getLoginFlag().equals("1")) {
                // With the gesture box ticked, login is deferred. SetGestureLockActivity receives
                // the registration data from activity.userInfo plus isRegister, and the first
                // registration screen is closed as well.
                if (activity.gestureCheck.isChecked()) {
                    Intent intent = new Intent(activity.context,
                            SetGestureLockActivity.class);
                    intent.putExtra("isRegister", true);
                    intent.putExtra("SerializableMap", activity.userInfo);
                    activity.startActivity(intent);
                    MyApplication.finishActivity(Register1Activity.class);
                    activity.finish();
                } else {
                    // Without the gesture lock, the account is logged in at once with the mobile
                    // and password held by the activity.
                    ApiClient
                            .getUserApi()
                            .login(activity.context, activity.mobile,
                                    activity.loginPwd, new ResetPwdCallback(this));
                }
            } else if (userInfo.getLoginFlag().equals("2")) {
                // The session, cookies and phone are stored before the dialog appears, so they are
                // kept whichever button is chosen.
                userInfo.setLoginPwd(activity.loginPwd);
                UserManager.getInstance().saveSession(activity.context,
                        userInfo);
                CookieHolder.cookieStore = ((DefaultHttpClient) MyApplication
                        .getInstance().httpClient.getHttpClient()).getCookieStore();
                AppPreferences.savePhone(activity.context, activity.mobile);
                DialogUtils.showCustomDialog(activity.context, "提示",
                        "该手机号码已经注册,是否重置密码", "继续注册",
                        new ContinueRegisterListener(this),
                        "重置密码", new ForgotPwdListener(this));

            } else if (userInfo.getLoginFlag().equals("3")) {

                DialogUtils.showCustomDialog(activity.context, "提示",
                        "该手机号码已经注册,是否返回登录", "继续注册",
                        new ReturnRegisterListener(this),
                        "返回登录", new ReturnLoginListener(this));
            }
        }
    }

    @Override
    public void onError(Throwable throwable, String message, int code) {
        activity.loadingDialog.dismiss();

        ToastUtils.show(activity.context, message);
    }
}
