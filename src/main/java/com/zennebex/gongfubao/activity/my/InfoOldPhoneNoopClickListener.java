package com.zennebex.gongfubao.activity.my;

import android.view.View;

class InfoOldPhoneNoopClickListener implements View.OnClickListener {
    final InfoOldPhoneActivity activity;
    InfoOldPhoneNoopClickListener(InfoOldPhoneActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onClick(View v) {
    }
}
