/*
 * Click listener for InfoNewPhoneActivity whose onClick body is empty, so clicks on its view
 * trigger no action.
 */
package com.zennebex.gongfubao.activity.my;

import android.view.View;

class InfoNewPhoneNoopClickListener implements View.OnClickListener {
    final InfoNewPhoneActivity activity;
    InfoNewPhoneNoopClickListener(InfoNewPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
