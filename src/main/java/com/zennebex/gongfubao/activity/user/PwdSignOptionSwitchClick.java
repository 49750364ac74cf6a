/*
 * On click, sets the option activity's gestureSwitch to the off state; this listener never turns
 * it on.
 */
package com.zennebex.gongfubao.activity.user;

import android.view.View;

class PwdSignOptionSwitchClick implements View.OnClickListener {
    final PwdSignOptionActivity activity;

    PwdSignOptionSwitchClick(PwdSignOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.gestureSwitch.setState(false);
    }
}
