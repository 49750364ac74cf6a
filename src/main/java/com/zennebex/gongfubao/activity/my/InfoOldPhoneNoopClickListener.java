/*
 * Click listener for InfoOldPhoneActivity whose onClick body is empty, so clicks on its view
 * trigger no action.
 */
package com.zennebex.gongfubao.activity.my;

import android.view.View;

class InfoOldPhoneNoopClickListener implements View.OnClickListener {
    final InfoOldPhoneActivity activity;
    InfoOldPhoneNoopClickListener(InfoOldPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
