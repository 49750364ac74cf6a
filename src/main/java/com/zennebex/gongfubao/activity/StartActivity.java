/*
 * Launch screen. initView starts or stops push delivery according to the saved preference.
 * initData then restores any stored session, turns off the app lock and starts StartThread for the
 * delayed next step.
 */
package com.zennebex.gongfubao.activity;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.zennebex.gongfubao.BaseNoLockActivity;
import com.zennebex.gongfubao.MyApplication;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.user.LoginActivity;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.util.AppPreferences;

public class StartActivity extends BaseNoLockActivity {
	@Override
	protected int getLayoutId() {
		return R.layout.ac_start;
	}

	@Override
	protected void initView() {
		super.initView();

		if ( AppPreferences.isPushEnabled( context ) ) {
			JPushInterface.resumePush( context );
		}
		else {
			JPushInterface.stopPush( context );
		}
	}

	@Override
	protected void initData() {
		super.initData();

		checkLogin();
		MyApplication.getInstance().setLockEnabled( false );
		startDelayedJump();
	}

	private void startDelayedJump() {
		new StartThread(this).start();
	}

	/**
	 * Starts LoginActivity and finishes this screen; the reorder flag brings an existing login
	 * instance to the front instead of stacking a new one.
	 */
	void jumpToLogin( Context ctx ) {
		Intent intent = new Intent( ctx, LoginActivity.class );
		intent.addFlags( Intent.FLAG_ACTIVITY_REORDER_TO_FRONT );

		ctx.startActivity(intent);
		finish();
	}

	private boolean checkLogin() {
		UserManager userMgr = UserManager.getInstance();
		return userMgr.restoreSession( this );
	}
}
