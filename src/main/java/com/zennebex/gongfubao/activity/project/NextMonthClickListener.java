/*
 * Moves the TimeMoneyActivity calendar forward by one month when its next-month button is clicked.
 */
package com.zennebex.gongfubao.activity.project;

import android.view.View;

class NextMonthClickListener implements View.OnClickListener {

    final TimeMoneyActivity activity;

    NextMonthClickListener(TimeMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.calendar.showNextMonth();
    }
}
