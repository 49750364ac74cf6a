/*
 * Handles the share button on the invite screen. Until shareService exists it only shows a "please
 * wait" toast; after that it opens the share panel, passing false as the second argument.
 */
package com.zennebex.gongfubao.activity.user;

import android.view.View;

import com.zennebex.gongfubao.util.ToastUtils;

/**
 * 邀请好友页的分享按钮
 */
class ProjectClickListener implements View.OnClickListener {
    final InviteActivity activity;

    ProjectClickListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.shareService == null) {
            ToastUtils.show(activity, "邀请码获取中，请稍候");
            return;
        }
        activity.shareService.openShare(activity, false);
    }
}
