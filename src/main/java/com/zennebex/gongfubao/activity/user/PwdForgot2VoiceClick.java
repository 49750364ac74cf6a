/*
 * On click, calls SmsCancelHelper.cancelSmsVerify with the activity context, passing "7" in
 * pay-password mode or "2" otherwise, exactly as the code-button click does.
 */
package com.zennebex.gongfubao.activity.user;

import android.view.View;

import com.zennebex.gongfubao.request.SmsCancelHelper;

class PwdForgot2VoiceClick implements View.OnClickListener {
    final PwdForgot2Activity activity;

    PwdForgot2VoiceClick(PwdForgot2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SmsCancelHelper.cancelSmsVerify(activity.context, activity.payPwdMode ? "7" : "2");
    }
}
