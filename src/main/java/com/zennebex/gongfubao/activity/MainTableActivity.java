/*
 * Tab host with four fragments held in one array indexed like TAGS. initView reuses fragments
 * restored by the FragmentManager after recreation, creates any missing ones, picks the project
 * tab fragment by the user's manager flag, and shows the first tab. Switching tabs hides every
 * other added fragment and shows or adds the chosen one, so fragments stay alive across switches.
 * initData re-enables the gesture lock and sets the user's uuid as the push alias. Back needs two
 * presses within two seconds to exit.
 */
package com.zennebex.gongfubao.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.zennebex.gongfubao.BaseFragmentActivity;
import com.zennebex.gongfubao.MyApplication;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.fragment.FoundFragment;
import com.zennebex.gongfubao.fragment.HomeFragment;
import com.zennebex.gongfubao.fragment.MyFragment;
import com.zennebex.gongfubao.fragment.ProjectFragment;
import com.zennebex.gongfubao.fragment.WorkerProjectFragment;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.util.ToastUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.Timer;

/**
 * 主页：首页、项目、发现、我的四个标签，标签页的Fragment在realtabcontent中切换
 */
public class MainTableActivity extends BaseFragmentActivity implements TabHost.OnTabChangeListener {
	/**
	 * TAGS, TITLES and fragments share indexes. Each tag serves as both the tab id and the
	 * fragment tag.
	 */
	private static final String[] TAGS = { "home", "project", "found", "my" };
	private static final int[] TITLES = { R.string.home, R.string.project, R.string.found, R.string.my };

	/** 按一次返回键后置为true，2秒内再按一次退出 */
	static boolean isExit = false;

	@ViewInject(R.id.tabhost)
	private TabHost tabHost;

	private final Fragment[] fragments = new Fragment[TAGS.length];

	@Override
	protected int getLayoutId() {
		return R.layout.ac_table_main;
	}

	@Override
	protected void initView() {
		super.initView();

		UserInfo userInfo = UserManager.getInstance().getUserInfo();
		// A flag value of 2 selects the manager project page, and a missing user counts as
		// non-manager.
		boolean manager = userInfo != null && userInfo.getManagerFalg() == 2;
		FragmentManager fm = getSupportFragmentManager();
		for (int i = 0; i < TAGS.length; i++) {
			// 界面重建时沿用已恢复的Fragment
			fragments[i] = fm.findFragmentByTag(TAGS[i]);
		}
		if (fragments[0] == null) {
			fragments[0] = new HomeFragment();
		}
		if (fragments[1] == null) {
			// A restored fragment keeps its type even if the user's flag has changed since it was
			// created.
			fragments[1] = manager ? new ProjectFragment() : new WorkerProjectFragment();
		}
		if (fragments[2] == null) {
			fragments[2] = new FoundFragment();
		}
		if (fragments[3] == null) {
			fragments[3] = new MyFragment();
		}

		tabHost.setup();
		for (int i = 0; i < TAGS.length; i++) {
			View tab = getLayoutInflater().inflate(R.layout.item_main_tab_view, null);
			((TextView) tab.findViewById(R.id.tab_title)).setText(TITLES[i]);
			tabHost.addTab(tabHost.newTabSpec(TAGS[i]).setIndicator(tab)
					.setContent(new MainTableTabFactory(this)));
		}
		tabHost.setOnTabChangedListener(this);
		// Called directly because the listener is set after the first tab was already selected by
		// addTab.
		onTabChanged(TAGS[0]);
	}

	@Override
	protected void initData() {
		super.initData();
		// Re-arms the gesture check that checkGestureLock disabled.
		MyApplication.getInstance().setLockEnabled(true);

		UserInfo userInfo = UserManager.getInstance().getUserInfo();
		if (userInfo != null) {
			JPushInterface.setAlias(context, userInfo.getUuid(), new MainTableTagAliasCallback(this));
		}
	}

	@Override
	public void onTabChanged(String tabId) {
		int index = tabHost.getCurrentTab();
		Fragment fragment = fragments[index];
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		for (Fragment other : fragments) {
			// Only added fragments are hidden. For example, on the first switch to tab 2, only the
			// home fragment is added, so it is the one hidden.
			if (other != fragment && other.isAdded()) {
				ft.hide(other);
			}
		}
		if (fragment.isAdded()) {
			ft.show(fragment);
		} else {
			// Added with its tag so that findFragmentByTag in initView finds it after recreation.
			ft.add(R.id.realtabcontent, fragment, TAGS[index]);
		}
		ft.commit();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// isExit is static, so it outlives this instance. A second press within the window
			// finishes every tracked activity through exit.
			if (isExit) {
				MyApplication.getInstance().exit(context);
			} else {
				isExit = true;
				ToastUtils.show(context, "再按一次退出程序");
				// A new Timer is created for each first press and runs ResetFlagTask after 2000
				// ms.
				new Timer().schedule(new ResetFlagTask(this), 2000);
			}
			// Every back press is consumed, so the default finish never runs.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
