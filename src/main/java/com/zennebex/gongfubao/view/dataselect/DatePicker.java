/*
 * Binds three WheelViews, found in the given view, to year, month and day ranges. A
 * DayAdapterUpdater keeps the day wheel in step with the chosen month and year. setDate must run
 * before getSelectedDate, because it looks up the wheels and sets their adapters. The selected
 * positions are zero-based: the year is index plus startYear, and the month and day are index plus
 * one.
 */
package com.zennebex.gongfubao.view.dataselect;

import android.view.View;

import com.zennebex.gongfubao.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 年、月、日三个滚轮（布局ly_time_picker）
 */
public class DatePicker {
    /**
     * Year index 0 maps to this value, and both setDate and getSelectedDate rely on it.
     */
    static int startYear = 1990;
    private static final int END_YEAR = 2100;

    private final View view;
    WheelView wheelYear;
    WheelView wheelMonth;
    WheelView wheelDay;
    /** 屏幕高度，决定滚轮字号 */
    public int screenHeight;

    public DatePicker(View view) {
        this.view = view;
    }

    /**
     * @param month 0-11
     */
    public void setDate(int year, int month, int day) {
        List<String> longMonths = Arrays.asList("1", "3", "5", "7", "8", "10", "12");
        List<String> shortMonths = Arrays.asList("4", "6", "9", "11");

        wheelYear = (WheelView) view.findViewById(R.id.year);
        wheelMonth = (WheelView) view.findViewById(R.id.month);
        wheelDay = (WheelView) view.findViewById(R.id.day);
        if (screenHeight > 0) {
            // The division happens first: height 1920 gives 19 * 3 = 57 px, and any height below
            // 100 gives 0.
            int textSize = screenHeight / 100 * 3;
            wheelYear.textSize = textSize;
            wheelMonth.textSize = textSize;
            wheelDay.textSize = textSize;
        }

        wheelYear.setAdapter(new NumericWheelAdapter(startYear, END_YEAR));
        // A year outside the range is ignored because the year wheel is not cyclic, so its index
        // stays where it was.
        wheelYear.setCurrentItem(year - startYear);
        wheelMonth.setAdapter(new NumericWheelAdapter(1, 12));
        // Set before setCurrentItem so that wrapping applies; the month index equals the 0-11
        // argument because the adapter starts at 1.
        wheelMonth.isCyclic = true;
        wheelMonth.setCurrentItem(month);
        wheelDay.isCyclic = true;

        // 月份（和闰年的二月）决定天数
        final DayAdapterUpdater dayUpdater = new DayAdapterUpdater(this, longMonths, shortMonths);
        // Runs the updater once for the initial month before the day is selected, so the day wheel
        // is prepared for that month first.
        dayUpdater.onChanged(wheelMonth, month, month);
        // The day argument is 1-based, while wheel indexes are 0-based.
        wheelDay.setCurrentItem(day - 1);
        wheelMonth.addChangingListener(dayUpdater);
        wheelYear.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Passing the current month as both values reruns the day calculation for the
                // newly chosen year.
                dayUpdater.onChanged(wheelMonth, wheelMonth.getCurrentItem(), wheelMonth.getCurrentItem());
            }
        });
    }

    /** yyyy-MM-dd */
    public String getSelectedDate() {
        // For example, year index 3, month index 0 and day index 8 give startYear + 3 followed by
        // "-01-09".
        return String.format(Locale.CHINA, "%d-%02d-%02d", wheelYear.getCurrentItem() + startYear,
                wheelMonth.getCurrentItem() + 1, wheelDay.getCurrentItem() + 1);
    }
}
