/*
 * Shows the "关于我们" screen and fills its version label from the app's version name while the view
 * is set up.
 */
package com.zennebex.gongfubao.activity.user;

import android.widget.TextView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.push.VersionUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 关于界面
 * 
 */
public class AboutActivty extends BaseActivity {
	@ViewInject(R.id.tv_version)
	private TextView versionText;

	@Override
	protected int getLayoutId() {
		return R.layout.ac_about;
	}

	@Override
	protected void initView() {
		super.initView();
		setTitleText("关于我们");
		String versionName = VersionUtils.getVersionName(context);
		// The label is "版本号:V" followed by the version name, so a version name of 2.1 shows as
		// 版本号:V2.1.
		versionText.setText("版本号:V" + versionName);
	}

}
