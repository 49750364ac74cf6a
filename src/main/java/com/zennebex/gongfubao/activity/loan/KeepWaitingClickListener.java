/*
 * Click handler for the "继续等待" button of the dialog LoanApplyActivity shows from its title-bar
 * back button; its body is empty.
 */
package com.zennebex.gongfubao.activity.loan;

import android.view.View;

class KeepWaitingClickListener implements View.OnClickListener {

    final LoanApplyActivity activity;

    KeepWaitingClickListener(LoanApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
