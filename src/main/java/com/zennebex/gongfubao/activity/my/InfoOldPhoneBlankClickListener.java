/*
 * Click listener for InfoOldPhoneActivity whose onClick body is empty, so clicks on its view
 * trigger no action.
 */
package com.zennebex.gongfubao.activity.my;

import android.view.View;

class InfoOldPhoneBlankClickListener implements View.OnClickListener {
    final InfoOldPhoneActivity activity;
    InfoOldPhoneBlankClickListener(InfoOldPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
