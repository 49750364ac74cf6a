/*
 * Click listener that opens SetGestureLockActivity through the option activity's openActivity, so
 * the user can set a gesture password.
 */
package com.zennebex.gongfubao.activity.user;

import android.view.View;

class PwdSignOptionGestureClick implements View.OnClickListener {
    final PwdSignOptionActivity activity;

    PwdSignOptionGestureClick(PwdSignOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openActivity(SetGestureLockActivity.class);
    }
}
