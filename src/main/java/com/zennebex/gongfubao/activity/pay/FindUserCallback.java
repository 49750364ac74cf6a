/*
 * Fills SalaryOtherInfoActivity's user panel from a looked-up user. A null result and an error
 * both end in the activity's empty view, and an error also passes through handleError. A found
 * user hides the loading layout, shows the user layout, stores the uuid on the activity and fills
 * in the name, mobile and avatar.
 */
package com.zennebex.gongfubao.activity.pay;

import android.text.TextUtils;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.FindUserInfo;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.util.ActivityHelper;

class FindUserCallback implements LoadCallback<FindUserInfo> {
    final SalaryOtherInfoActivity activity;

    FindUserCallback(SalaryOtherInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(FindUserInfo t) {
        if (t == null) {
            activity.showEmptyView();
        } else {
            activity.loadingLayout.setVisibility(View.GONE);
            activity.userLayout.setVisibility(View.VISIBLE);
            // Written to the activity so other code there can read the found user's id.
            activity.userUuid = t.getUuid();
            String name = t.getName();
            String nickName = t.getNickName();
            String headUrl = t.getHeadUrl();
            String mobile = t.getMobile();
            // ActivityHelper.combine merges the name and nickname into the single name line.
            String displayName = ActivityHelper.combine(name, nickName);
            activity.nameText.setText(displayName);
            // A null or empty mobile is replaced by an empty string.
            activity.mobileText.setText(TextUtils
                    .isEmpty(mobile) ? "" : mobile);
            // The avatar loads asynchronously through Universal Image Loader with the shared
            // user-image options.
            ImageLoader.getInstance().displayImage(headUrl, activity.headImage, ImageOptions
                    .getInstance().getUserImageOptions());
        }
    }

    @Override
    public void onError(Throwable t, String message, int errorCode) {
        activity.handleError(t);
        activity.showEmptyView();
    }
}
