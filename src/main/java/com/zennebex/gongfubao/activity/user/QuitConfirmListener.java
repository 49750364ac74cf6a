/*
 * On logout confirm, clears the session through UserManager, finishes the tracked activities and
 * starts the login screen, using this activity as the context.
 */
package com.zennebex.gongfubao.activity.user;

import android.content.Intent;
import android.view.View;

import com.zennebex.gongfubao.MyApplication;
import com.zennebex.gongfubao.session.UserManager;

/**
 * 设置页"退出登录"确认：清除登录信息，关闭所有页面后回到登录页
 */
class QuitConfirmListener implements View.OnClickListener {
    final SettingActivity activity;

    QuitConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        UserManager.getInstance().logout();
        MyApplication.finishAllActivities();
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
