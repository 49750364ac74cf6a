/*
 * Handles the result of an automatic login started from the gesture-lock check screen. On error it
 * dismisses the progress dialog, shows a toast and sends the user to manual login. On success it
 * stores the session and the HTTP client's cookie store, opens the main screen if the check ran at
 * start, and then closes the check screen.
 */
package com.zennebex.gongfubao.activity.user;

import android.content.Intent;

import com.zennebex.gongfubao.MyApplication;
import com.zennebex.gongfubao.activity.MainTableActivity;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.api.project.CookieHolder;
import com.zennebex.gongfubao.util.AppPreferences;
import com.zennebex.gongfubao.util.ToastUtils;

import org.apache.http.impl.client.DefaultHttpClient;

class CheckoutLoginCallback implements LoadCallback<UserInfo> {

    final CheckoutGestureLockActivity activity;
    private final String password;

    CheckoutLoginCallback(CheckoutGestureLockActivity activity, String password) {
        this.activity = activity;
        this.password = password;
    }

    @Override
    public void onError(Throwable throwable, String message, int code) {
        activity.loadingDialog.dismiss();
        ToastUtils.show(activity, "登录失败,请手动登录!");
        activity.goLogin();
    }

    @Override
    public void onSuccess(UserInfo userInfo) {
        activity.loadingDialog.dismiss();
        // A null result only dismisses the dialog and leaves the check screen open.
        if (userInfo != null) {
            // The activity's loginPwd is set on the user before saving, so the stored session
            // includes it.
            userInfo.setLoginPwd(activity.loginPwd);
            MyApplication.getInstance().setLockEnabled(true);
            UserManager.getInstance().saveSession(activity, userInfo);
            // Keep the session cookies of the logged-in client
            CookieHolder.cookieStore = ((DefaultHttpClient) MyApplication.getInstance().httpClient
                    .getHttpClient())
                    .getCookieStore();
            if (activity.isStart) {
                AppPreferences.savePhone(activity.context, password);
                Intent intent = new Intent(activity.context,
                        MainTableActivity.class);
                activity.startActivity(intent);
            }
            activity.finish();
        }
    }

}
