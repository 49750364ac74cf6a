/*
 * Click listener that finishes WithdrawActivity, closing the withdraw screen.
 */
package com.zennebex.gongfubao.activity.my;

import android.view.View;

class WithdrawCloseClickListener implements View.OnClickListener {
    final WithdrawActivity activity;
    WithdrawCloseClickListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
