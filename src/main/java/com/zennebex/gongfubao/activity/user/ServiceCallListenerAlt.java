/*
 * Click handler with the same action: it calls SmsCancelHelper.cancelSmsVerify with the code-entry
 * screen's context and "1".
 */
package com.zennebex.gongfubao.activity.user;

import android.view.View;

import com.zennebex.gongfubao.request.SmsCancelHelper;

class ServiceCallListenerAlt implements View.OnClickListener {

    final Register2Activity activity;

    ServiceCallListenerAlt(Register2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SmsCancelHelper.cancelSmsVerify(activity.context, "1");
    }
}
