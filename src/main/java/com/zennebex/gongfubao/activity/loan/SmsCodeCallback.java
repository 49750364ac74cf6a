/*
 * Completes the SMS-code request of LoanApplyActivity. The loading dialog is dismissed either way.
 * Errors go to handleError; success shows a toast and starts the countdown.
 */
package com.zennebex.gongfubao.activity.loan;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.util.ToastUtils;

class SmsCodeCallback implements LoadCallback<Boolean> {

	final LoanApplyActivity activity;

	SmsCodeCallback(LoanApplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(Throwable e, String message, int errorCode) {
		activity.loadingDialog.dismiss();
		activity.handleError(e);
	}

	@Override
	public void onSuccess(Boolean T) {
		activity.loadingDialog.dismiss();
		ToastUtils.show(activity.context, "短信验证码发送成功,请注意接收");
		// Once running, the countdown makes both back paths in LoanApplyActivity show a confirm
		// dialog until it finishes.
		activity.countDownTimer.start();
	}
}
