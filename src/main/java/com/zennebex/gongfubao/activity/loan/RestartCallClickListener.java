/*
 * Click handler for the "重新开始" button of the dialog shown by LoanApplyActivity's title-bar back
 * button; it calls SmsCancelHelper.cancelSmsVerify with the activity's context and type "7".
 */
package com.zennebex.gongfubao.activity.loan;

import android.view.View;

import com.zennebex.gongfubao.request.SmsCancelHelper;

class RestartCallClickListener implements View.OnClickListener {

    final LoanApplyActivity activity;

    RestartCallClickListener(LoanApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SmsCancelHelper.cancelSmsVerify(activity.context, "7");
    }
}
