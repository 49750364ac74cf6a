/*
 * Waits two seconds on its own thread, then routes the splash screen to the guide, the
 * gesture-lock check or the login page. The guide flag is tested first. Only after the guide has
 * been shown does it compare the stored login phone with the cached user's mobile and check the
 * saved gesture key, the gesture-set flag and the login state.
 */
package com.zennebex.gongfubao.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.zennebex.gongfubao.activity.user.CheckoutGestureLockActivity;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.util.AppPreferences;
import com.zennebex.gongfubao.view.lockpatter.GestureLockUtils;

/**
 * 启动页延时后，根据引导页、登录用户和手势密码的状态决定跳转页面
 */
class StartThread extends Thread {

	final StartActivity activity;

	StartThread(StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		super.run();
		try {
			// An interrupt only cuts the wait short; the routing below still runs.
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		if (!AppPreferences.isGuideShown(activity.context)) {
			activity.openActivity(GuideActivity.class);
			activity.finish();
		} else {
			String gesture_key = GestureLockUtils.getString(activity.context, "gesture_key");

			String phone = GestureLockUtils.getLoginPhone(activity.context);
			UserInfo userInfo = UserManager.getInstance().getUserInfo();
			// A missing login phone or no cached user goes to login without any gesture check.
			if (!TextUtils.isEmpty(phone) && null != userInfo) {
				// All four conditions must hold for the lock screen; failing any one of them falls
				// back to login.
				if (phone.equals(userInfo.getMobile()) && !TextUtils.isEmpty(gesture_key)
						&& GestureLockUtils.isGestureSet(activity.context) && UserManager.getInstance().isLoggedIn()) {

					Intent intent = new Intent(activity.context,
							CheckoutGestureLockActivity.class);
					intent.putExtra("isStart", true);
					// REORDER_TO_FRONT brings an existing lock activity to the front instead of
					// stacking a new one.
					intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					activity.context.startActivity(intent);
					activity.finish();
				} else {
					activity.jumpToLogin(activity.context);
				}
			} else {
				activity.jumpToLogin(activity.context);
			}
		}
	}
}
