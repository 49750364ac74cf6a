/*
 * Handles the result of a city-change request for CitySelectActivity. Either outcome first
 * dismisses the activity's loading dialog; errors then go to the activity's handleError, while
 * success updates the session and closes the screen.
 */
package com.zennebex.gongfubao.activity.my;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.util.ToastUtils;

class CitySelectCallback implements LoadCallback<Boolean> {
    final CitySelectActivity activity;
    CitySelectCallback(CitySelectActivity activity) {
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
        ToastUtils.show(activity.context, "城市修改成功");
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        // The activity's chosen city is written into the cached user info and persisted with
        // saveSession, so later session reads see the new city code.
        userInfo.setCityCode(activity.city);
        UserManager.getInstance().saveSession(activity.context, userInfo);
        activity.finish();
    }
}
