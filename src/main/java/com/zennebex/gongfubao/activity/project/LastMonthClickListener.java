/*
 * Moves the TimeMoneyActivity calendar back by one month when its previous-month button is
 * clicked.
 */
package com.zennebex.gongfubao.activity.project;

import android.view.View;

class LastMonthClickListener implements View.OnClickListener {

    final TimeMoneyActivity activity;

    LastMonthClickListener(TimeMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.calendar.showPreviousMonth();
    }
}
