/*
 * Completes an avatar upload for InfoMyActivity. The returned string is used as the new head image
 * URL: it is stored on the session user, saved, announced through notifyUserChanged and loaded
 * into the activity's head image view. A failure dismisses the loading dialog and passes a fixed
 * upload-failed message to handleError.
 */
package com.zennebex.gongfubao.activity.my;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.util.ToastUtils;

class InfoMyHeadCallback implements LoadCallback<String> {
    final InfoMyActivity activity;
    InfoMyHeadCallback(InfoMyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable t, String msg, int code) {
        activity.loadingDialog.dismiss();
        activity.handleError(t, "上传头像失败!");
    }

    @Override
    public void onSuccess(String obj) {
        activity.loadingDialog.dismiss();
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        userInfo.setHeadUrl(obj);
        // The user is saved before notifyUserChanged runs, so the persisted session already holds
        // the new URL when listeners are told.
        UserManager.getInstance().saveSession(activity, userInfo);
        UserManager.getInstance().notifyUserChanged(userInfo);
        ImageLoader.getInstance().displayImage(obj, activity.headImage, ImageOptions.getInstance().getUserImageOptions());
        ToastUtils.show(activity.getApplicationContext(), "修改头像成功!");
    }
}
