/*
 * Shows the real-name success screen. When the finish button is pressed, it forwards the idCard
 * and bankCardCode extras it was started with to PayPassAddActivity1.
 */
package com.zennebex.gongfubao.activity.bank;

import android.content.Intent;
import android.view.View;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.paypwd.PayPassAddActivity1;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class AuthSuccessActivity extends BaseActivity {

	@Override
	protected int getLayoutId() {
		return R.layout.ac_auth_success;
	}

	@Override
	protected void initData() {
		super.initData();

		setTitleText("实名认证成功");
		// Hides the right-hand title text on this screen.
		titleRightText.setVisibility(View.INVISIBLE);
	}

	@OnClick(R.id.bt_finish)
	private void onNextClick(View v) {

		String idCard = getIntent().getStringExtra("idCard");
		String bankCardCode = getIntent().getStringExtra("bankCardCode");

		Intent intent = new Intent(context, PayPassAddActivity1.class);
		intent.putExtra("idCard", idCard);
		intent.putExtra("bankCardCode", bankCardCode);
		startActivity(intent);
		// Finishing removes this screen from the back stack, so going back from the next page
		// skips it.
		finish();
	}
}
