/*
 * Handles the login password check used when the old gesture is forgotten. On success it clears
 * isFirstStep, so the next gesture counts as the new pattern and the old-pattern comparison is
 * skipped. On error it hides the loading dialog and passes the throwable to the activity's
 * handler.
 */
package com.zennebex.gongfubao.activity.user;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.UserInfo;

/**
 * 修改手势密码时忘记原手势：登录密码验证通过后直接绘制新手势
 */
class ModifyPwdCheckCallback implements LoadCallback<UserInfo> {
    final ModifyGestureLockActivity activity;

    ModifyPwdCheckCallback(ModifyGestureLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable throwable, String message, int code) {
        activity.loadingDialog.dismiss();
        activity.handleError(throwable);
    }

    @Override
    public void onSuccess(UserInfo userInfo) {
        activity.loadingDialog.dismiss();
        activity.isFirstStep = false;
        activity.tipText.setText("请绘制新手势密码");
    }
}
