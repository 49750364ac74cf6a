/*
 * Result screen: the title is fixed to a success text, the intent's msg extra is shown as the
 * body, and the OK button, bound through xUtils, finishes the screen.
 */
package com.zennebex.gongfubao.activity;

import android.view.View;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 操作成功的页面：显示传入的"msg"，确定后关闭
 */
public class OperationOkActivity extends BaseActivity {

	@ViewInject(R.id.tv_tips)
	private TextView msgText;

	@Override
	protected int getLayoutId() {
		return R.layout.ac_operation_ok;
	}

	@Override
	protected void initView() {
		super.initView();
		setTitleText("操作成功");
		// A missing extra gives null, which leaves the text empty.
		msgText.setText(getIntent().getStringExtra("msg"));
	}

	@OnClick(R.id.bt_ok)
	private void onOkClick(View view) {
		finish();
	}
}
