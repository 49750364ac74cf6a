/*
 * Handles the reply to a city change request for CityActivity. On success it writes the city at
 * the given position of activity.cityList into the cached user info and persists the session. It
 * then shows a confirmation toast, opens CitySelectActivity and closes the current screen. On
 * failure it hides the loading dialog and passes the error to the activity.
 */
package com.zennebex.gongfubao.activity.my;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.util.ToastUtils;

class CityModifyCallback implements LoadCallback<Boolean> {

    private final int position;
    final CityActivity activity;

    CityModifyCallback(CityActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(Boolean b) {
        activity.loadingDialog.dismiss();
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        // position indexes activity.cityList directly, so it must still be a valid index when the
        // reply arrives.
        userInfo.setCityCode(activity.cityList.get(position));
        //保存城市信息到缓存
        UserManager.getInstance().saveSession(activity.context, userInfo);
        ToastUtils.show(activity.context, "城市修改成功", 3000);
        activity.openActivity(CitySelectActivity.class);
        activity.finish();
    }

    @Override
    public void onError(Throwable ex, String msg, int errorCode) {
        activity.loadingDialog.dismiss();
        activity.handleError(ex);
    }
}
