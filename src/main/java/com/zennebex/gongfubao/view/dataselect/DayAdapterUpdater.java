/*
 * Keeps the day wheel's range in step with the selected month and year. When the watched wheel
 * changes, its new index plus one, as a decimal string, is looked up in the long-month and
 * short-month lists. A match gives the day wheel 31 or 30 days. Otherwise the year wheel is
 * checked with the Gregorian leap-year rule to choose 29 or 28.
 */
package com.zennebex.gongfubao.view.dataselect;

import java.util.List;

/**
 * Updates day wheel. Sets max days according to month and year
 */
class DayAdapterUpdater implements OnWheelChangedListener {
    final DatePicker picker;
    private final List longMonths;
    private final List shortMonths;

    DayAdapterUpdater(DatePicker picker, List longMonths, List shortMonths) {
        this.picker = picker;
        this.longMonths = longMonths;
        this.shortMonths = shortMonths;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // The wheel index is zero-based, so index 1 becomes 2 and is matched as the string "2".
        int curDay = newValue + 1;
        // The lists are raw and are matched with String values, so they must hold strings like
        // "1", not Integers, or nothing will match.
        if (longMonths.contains(String.valueOf(curDay))) {
            picker.wheelDay.setAdapter(new NumericWheelAdapter(1, 31));
        } else if (shortMonths.contains(String.valueOf(curDay))) {
            picker.wheelDay.setAdapter(new NumericWheelAdapter(1, 30));
        } else {
            // The year is the year wheel's index plus DatePicker.startYear; for example 2000 and
            // 2024 give 29 days, while 1900 and 2023 give 28.
            if (((picker.wheelYear.getCurrentItem() + DatePicker.startYear) % 4 == 0 && (picker.wheelYear.getCurrentItem() + DatePicker.startYear) % 100 != 0)
                    || (picker.wheelYear.getCurrentItem() + DatePicker.startYear) % 400 == 0) {
                picker.wheelDay.setAdapter(new NumericWheelAdapter(1, 29));
            } else {
                picker.wheelDay.setAdapter(new NumericWheelAdapter(1, 28));
            }
        }
    }
}
