/*
 * Keeps TimeMoneyActivity in step with the calendar. On each year or month change it updates the
 * heading, stores the month as year-month text in the activity's month field and reloads that
 * month's work times.
 */
package com.zennebex.gongfubao.activity.project;

import com.zennebex.gongfubao.view.KCalendar;

class CalendarDateChangeListener implements KCalendar.OnCalendarDateChangedListener {

    final TimeMoneyActivity activity;

    CalendarDateChangeListener(TimeMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateChanged(int year, int month) {
        //年或月改变时更新月份显示并重新读取工时
        activity.monthText.setText(year + "年" + month + "月");
        // Single-digit months get a leading zero, so month 7 is stored as year-07 and month 11 as
        // year-11, the same format initData builds.
        if (month < 10) {
            activity.month = year + "-0" + month;
        } else {
            activity.month = year + "-" + month;
        }
        activity.loadWorkTimes(activity.month);
    }
}
