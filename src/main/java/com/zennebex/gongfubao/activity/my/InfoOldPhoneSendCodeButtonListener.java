/*
 * Click listener that calls SmsCancelHelper.cancelSmsVerify with the InfoOldPhoneActivity context
 * and the fixed argument "1".
 */
package com.zennebex.gongfubao.activity.my;

import android.view.View;

import com.zennebex.gongfubao.request.SmsCancelHelper;

class InfoOldPhoneSendCodeButtonListener implements View.OnClickListener {
    final InfoOldPhoneActivity activity;
    InfoOldPhoneSendCodeButtonListener(InfoOldPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SmsCancelHelper.cancelSmsVerify(activity.context, "1");
    }
}
