/*
 * Completes registration after the gesture key is chosen. On a successful login it saves the
 * session, cookies, phone and gesture key, then opens role selection and closes the registration
 * screens. Before saving, if a different phone was stored earlier, it logs out and clears that
 * phone and its gesture lock so the old account's data does not mix with the new one. Errors only
 * hide the loading dialog and go to the activity's handler.
 */
package com.zennebex.gongfubao.activity.user;

import android.text.TextUtils;

import com.zennebex.gongfubao.MyApplication;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.api.project.CookieHolder;
import com.zennebex.gongfubao.util.AppPreferences;
import com.zennebex.gongfubao.view.lockpatter.GestureLockUtils;

import org.apache.http.impl.client.DefaultHttpClient;

/**
 * 注册时设好手势密码后登录：保存登录信息和手势密码，进入选择角色
 */
class SetGestureRegisterCallback implements LoadCallback<UserInfo> {

    final SetGestureLockActivity activity;
    private final String mobile;
    private final String loginPwd;
    private final String gestureKey;

    SetGestureRegisterCallback(SetGestureLockActivity activity, String mobile, String loginPwd, String gestureKey) {
        this.activity = activity;
        this.mobile = mobile;
        this.loginPwd = loginPwd;
        this.gestureKey = gestureKey;
    }

    @Override
    public void onError(Throwable throwable, String message, int code) {
        activity.loadingDialog.dismiss();
        activity.handleError(throwable);
    }

    @Override
    public void onSuccess(UserInfo userInfo) {
        activity.loadingDialog.dismiss();

        String tempPhone = AppPreferences.getPhone(activity.context);
        // A different account was stored before: drop its session and gesture lock
        if (!TextUtils.isEmpty(tempPhone) && !tempPhone.equals(mobile)) {
            UserManager.getInstance().logout();
            AppPreferences.clearSavedPhone(activity.context);
            GestureLockUtils.clear(activity.context);
        }
        // The login password is put into the user info before the session is saved, so it is
        // stored with the session.
        userInfo.setLoginPwd(loginPwd);

        UserManager.getInstance().saveSession(activity.context, userInfo);
        // Keeps the HTTP client's cookie store in CookieHolder. The cast requires the shared
        // client to be a DefaultHttpClient.
        CookieHolder.cookieStore = ((DefaultHttpClient) MyApplication
                .getInstance().httpClient.getHttpClient()).getCookieStore();
        // Saved after the account check, so the next registration compares against this mobile.
        AppPreferences.savePhone(activity.context, mobile);
        activity.saveGestureKey(gestureKey);
        activity.openActivity(RegisterSelectRole.class);
        // Closes the first registration screen as well as this one, so back does not return into
        // registration.
        MyApplication.finishActivity(Register1Activity.class);
        activity.finish();
    }
}
