/*
 * Handles the login password check used when the gesture lock is forgotten. On success with user
 * data, it stores the password in the user info, enables the lock, saves the session and keeps the
 * HTTP client's cookie store in CookieHolder. It then opens SetGestureLockActivity in reset mode,
 * even when no user data came back. Errors hide the loading dialog and go to the activity's
 * handler.
 */
package com.zennebex.gongfubao.activity.user;

import android.content.Intent;

import com.zennebex.gongfubao.MyApplication;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.api.project.CookieHolder;

import org.apache.http.impl.client.DefaultHttpClient;

/**
 * 忘记手势密码：用登录密码验证通过后重设手势密码
 */
class PersonClickListener implements LoadCallback<UserInfo> {

    final CheckoutGestureLockActivity activity;
    private final String loginPwd;

    PersonClickListener(CheckoutGestureLockActivity activity, String loginPwd) {
        this.activity = activity;
        this.loginPwd = loginPwd;
    }

    @Override
    public void onError(Throwable throwable, String message, int code) {
        activity.loadingDialog.dismiss();
        activity.handleError(throwable);
    }

    @Override
    public void onSuccess(UserInfo userInfo) {
        activity.loadingDialog.dismiss();
        if (userInfo != null) {
            userInfo.setLoginPwd(loginPwd);
            MyApplication.getInstance().setLockEnabled(true);
            UserManager.getInstance().saveSession(activity, userInfo);
            // The cast requires the shared client to be a DefaultHttpClient. The store is kept in
            // CookieHolder so other code can reach the same cookies.
            CookieHolder.cookieStore = ((DefaultHttpClient) MyApplication.getInstance().httpClient
                    .getHttpClient())
                    .getCookieStore();
        }
        Intent intent = new Intent(activity.context, SetGestureLockActivity.class);
        intent.putExtra("isReset", true);
        // isStart is copied unchanged from the checkout screen to the gesture setup screen.
        intent.putExtra("isStart", activity.isStart);
        activity.startActivity(intent);
    }
}
