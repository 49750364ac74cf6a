/*
 * Applies a successful phone change for InfoNewPhoneActivity. The activity's phone becomes the
 * session user's mobile and is saved, and a confirmation toast is shown. InfoOldPhoneActivity is
 * then opened and this screen finishes. Errors dismiss the dialog and go to handleError.
 */
package com.zennebex.gongfubao.activity.my;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.util.ToastUtils;

class InfoNewPhoneSaveCallback implements LoadCallback<Boolean> {
    final InfoNewPhoneActivity activity;
    InfoNewPhoneSaveCallback(InfoNewPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable t, String msg, int code) {
        activity.loadingDialog.dismiss();
        activity.handleError(t);
    }

    @Override
    public void onSuccess(Boolean obj) {
        activity.loadingDialog.dismiss();
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        userInfo.setMobile(activity.phone);
        UserManager.getInstance().saveSession(activity, userInfo);
        ToastUtils.show(activity, "手机号码已经修改成功");
        // The next screen is opened before finish, so the current activity is still valid when it
        // launches the intent.
        activity.openActivity(InfoOldPhoneActivity.class);
        activity.finish();
    }
}
