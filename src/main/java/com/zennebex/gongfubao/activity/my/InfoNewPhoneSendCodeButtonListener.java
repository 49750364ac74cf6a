/*
 * Click listener that calls SmsCancelHelper.cancelSmsVerify with the InfoNewPhoneActivity context
 * and the fixed argument "1".
 */
package com.zennebex.gongfubao.activity.my;

import android.view.View;

import com.zennebex.gongfubao.request.SmsCancelHelper;

class InfoNewPhoneSendCodeButtonListener implements View.OnClickListener {
    final InfoNewPhoneActivity activity;
    InfoNewPhoneSendCodeButtonListener(InfoNewPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SmsCancelHelper.cancelSmsVerify(activity.context, "1");
    }
}
