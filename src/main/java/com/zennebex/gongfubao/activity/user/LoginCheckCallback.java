/*
 * Handles the result of the account check before login. Success, whatever its Boolean value,
 * continues to LoginActivity.doLogin. Failure is passed unchanged to LoginActivity.onError.
 */
package com.zennebex.gongfubao.activity.user;

import com.zennebex.gongfubao.callback.LoadCallback;

/**
 * 登录前的账号校验：通过后登录，不通过时按错误码提示（LoginActivity.onError）
 */
class LoginCheckCallback implements LoadCallback<Boolean> {
    final LoginActivity activity;

    LoginCheckCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Boolean result) {
        activity.doLogin();
    }

    @Override
    public void onError(Throwable throwable, String message, int code) {
        activity.onError(throwable, message, code);
    }
}
