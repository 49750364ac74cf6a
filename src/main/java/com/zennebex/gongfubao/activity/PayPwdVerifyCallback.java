/*
 * Receives the payment password dialog's outcome and reports it to the web page through the
 * bridge. A verified password sends "0". A failed check sends "1" and first shows a toast with the
 * error's display text, or a default message when there is none.
 */
package com.zennebex.gongfubao.activity;

import com.zennebex.gongfubao.api.ApiException;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.PayPasswordDialog;

class PayPwdVerifyCallback implements PayPasswordDialog.OnPayPasswordListener {
	final ShowPayPwdRunnable runnable;

	PayPwdVerifyCallback(ShowPayPwdRunnable runnable) {
		this.runnable = runnable;
	}

	@Override
	public void onPasswordVerified(String s) {
		runnable.bridge.setAuthPayPwd( "0" );
	}

	@Override
	public void onPasswordError(String s, Throwable throwable) {
		ToastUtils.show( runnable.bridge.context,
				ApiException.getDisplayMessageOr( throwable, "支付密码验证失败" ) );
		runnable.bridge.setAuthPayPwd( "1" );
	}
}
