/*
 * Starts a trade cancellation on click: it shows the activity's loading dialog, then asks the API
 * to cancel the trade with the activity's uuid, and CancelTradeCallback dismisses the dialog.
 */
package com.zennebex.gongfubao.activity.bill;

import android.view.View;

import com.zennebex.gongfubao.api.ApiClient;

class CancelTradeClickListener implements View.OnClickListener {

	final CancelTransactionClickListener owner;

	CancelTradeClickListener(CancelTransactionClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.activity.loadingDialog.show();
		ApiClient.getOtherApi().cancelTrade(owner.activity.context, owner.activity.uuid,
				new CancelTradeCallback(this));
	}
}
