/*
 * Completes the direct login after registration when no gesture lock was chosen. On failure it
 * shows an alert whose button goes back to login. On success it stores the session, cookies and
 * phone, opens role selection, and closes both registration screens.
 */
package com.zennebex.gongfubao.activity.user;

import android.text.TextUtils;

import com.zennebex.gongfubao.MyApplication;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.api.project.CookieHolder;
import com.zennebex.gongfubao.util.AppPreferences;
import com.zennebex.gongfubao.util.DialogUtils;
import com.zennebex.gongfubao.view.lockpatter.GestureLockUtils;

import org.apache.http.impl.client.DefaultHttpClient;

class ResetPwdCallback implements LoadCallback<UserInfo> {

    final RegisterCheckCallback owner;

    ResetPwdCallback(RegisterCheckCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Throwable throwable, String message, int code) {
        owner.activity.loadingDialog.dismiss();
        DialogUtils.showAlert(owner.activity.context, message, new BackToLoginListener(this));
    }

    @Override
    public void onSuccess(UserInfo userInfo) {
        owner.activity.loadingDialog.dismiss();

        // Example: with phone A stored and new mobile B, A's session, saved phone and gesture lock
        // are cleared before B is saved. An empty stored phone skips this step.
        String tempPhone = AppPreferences.getPhone(owner.activity.context);
        // A different account was stored before: drop its session and gesture lock
        if (!TextUtils.isEmpty(tempPhone) && !tempPhone.equals(owner.activity.mobile)) {
            UserManager.getInstance().logout();
            AppPreferences.clearSavedPhone(owner.activity.context);
            GestureLockUtils.clear(owner.activity.context);
        }
        // The activity's password is set on the user before saving, so the stored session carries
        // it.
        userInfo.setLoginPwd(owner.activity.loginPwd);

        UserManager.getInstance().saveSession(owner.activity.context, userInfo);
        // The cookie store is taken from the shared HTTP client after login, so CookieHolder holds
        // this login's cookies.
        CookieHolder.cookieStore = ((DefaultHttpClient) MyApplication
                .getInstance().httpClient.getHttpClient()).getCookieStore();
        AppPreferences.savePhone(owner.activity.context, owner.activity.mobile);
        owner.activity.openActivity(RegisterSelectRole.class);
        MyApplication.finishActivity(Register1Activity.class);
        owner.activity.finish();
    }
}
