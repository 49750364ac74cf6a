/*
 * Click listener that opens MyRedPacketActivity through RedPacketCodeActivity's openActivity.
 */
package com.zennebex.gongfubao.activity.my;

import android.view.View;

class RedPacketCodeClickListener implements View.OnClickListener {
    final RedPacketCodeActivity activity;
    RedPacketCodeClickListener(RedPacketCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openActivity(MyRedPacketActivity.class);
    }
}
