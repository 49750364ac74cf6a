/*
 * Click handler created by a BankPayInfoCallback. It closes BankApproveActivity and the callback's
 * activity, then opens PayPwdAddActivity so a pay password can be set.
 */
package com.zennebex.gongfubao.activity.bank;

import com.zennebex.gongfubao.MyApplication;
import android.view.View;

import com.zennebex.gongfubao.activity.user.PayPwdAddActivity;

class PayPwdAddClickListener implements View.OnClickListener {

    final BankPayInfoCallback parent;

    PayPwdAddClickListener(BankPayInfoCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        MyApplication.finishActivity(BankApproveActivity.class);
        parent.activity.finish();

        // Starting the new screen after finish() still works, because finishing completes only
        // after this handler returns.
        parent.activity
                .openActivity(PayPwdAddActivity.class);
    }

}
