/*
 * Completes a cancel-trade request. On either outcome it first dismisses the loading dialog of the
 * activity reached through the click listener's owner chain. On error it then passes the exception
 * to handleError; on success it shows a toast and finishes that activity.
 */
package com.zennebex.gongfubao.activity.bill;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.util.ToastUtils;

class CancelTradeCallback implements LoadCallback<Boolean> {

	final CancelTradeClickListener owner;

	CancelTradeCallback(CancelTradeClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onError(Throwable e, String message, int errorCode) {
		owner.owner.activity.loadingDialog.dismiss();
		owner.owner.activity.handleError(e);
	}

	@Override
	public void onSuccess(Boolean T) {
		owner.owner.activity.loadingDialog.dismiss();
		ToastUtils.show(owner.owner.activity.context, "取消交易成功");
		owner.owner.activity.finish();
	}
}
