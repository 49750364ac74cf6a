/*
 * On click, asks SmsCancelHelper to cancel SMS verification for the activity's context, passing
 * the fixed argument "8".
 */
package com.zennebex.gongfubao.activity.bank;

import android.view.View;

import com.zennebex.gongfubao.request.SmsCancelHelper;

class PhoneSendCodeClickListener implements View.OnClickListener {

    final BankPhoneCodeActivity activity;

    PhoneSendCodeClickListener(BankPhoneCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SmsCancelHelper.cancelSmsVerify(activity.context, "8");
    }

}
