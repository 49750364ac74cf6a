/*
 * Click listener for the right-hand text in OweWriteActivity's title bar. A click opens
 * OweReCordActivity through that activity's openActivity.
 */
package com.zennebex.gongfubao.activity.owe;

import android.view.View;

class RecordJumpListener implements View.OnClickListener {
    final OweWriteActivity activity;

    RecordJumpListener(OweWriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openActivity(OweReCordActivity.class);
    }
}
