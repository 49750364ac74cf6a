/*
 * Posted by JsBridge.showPayPwd to build the payment password dialog on the UI thread, passing the
 * four page-supplied strings to setPaymentInfo in constructor order. The dialog's outcome goes to
 * PayPwdVerifyCallback, which reaches the page through this runnable's bridge field.
 */
package com.zennebex.gongfubao.activity;

import com.zennebex.gongfubao.view.PayPasswordDialog;

class ShowPayPwdRunnable implements Runnable {
    final JsBridge bridge;

    private final String money;
    private final String orderNo;
    private final String userId;
	private final String balance;

	ShowPayPwdRunnable( JsBridge bridge,
                        String money,
                        String orderNo,
                        String userId,
                        String balance ) {
        this.bridge = bridge;
        this.money = money;
        this.orderNo = orderNo;
        this.userId = userId;
		this.balance = balance;
    }

    @Override
    public void run() {
        new PayPasswordDialog( bridge.context,
                new PayPwdVerifyCallback(this) )
                .build()
                .setPaymentInfo(money, orderNo, userId, balance);
    }
}
