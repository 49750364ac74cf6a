package com.zennebex.gongfubao.activity.my;

import android.view.View;

class InfoNewPhoneNoopClickListener implements View.OnClickListener {
    final InfoNewPhoneActivity activity;
    InfoNewPhoneNoopClickListener(InfoNewPhoneActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onClick(View v) {
    }
}
