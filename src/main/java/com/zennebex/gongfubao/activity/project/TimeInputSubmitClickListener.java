package com.zennebex.gongfubao.activity.project;

import android.view.View;

class TimeInputSubmitClickListener implements View.OnClickListener {

    final TimeInputActivity activity;

    TimeInputSubmitClickListener(TimeInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submit();
    }
}
