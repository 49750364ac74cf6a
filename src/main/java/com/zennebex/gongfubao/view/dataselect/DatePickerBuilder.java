/*
 * Holds a Context only to read the current display height, in pixels, from its resources' display
 * metrics.
 */
package com.zennebex.gongfubao.view.dataselect;

import android.content.Context;

/**
 * 日期选择器用到的屏幕信息
 */
public class DatePickerBuilder {
    private final Context context;

    public DatePickerBuilder(Context context) {
        this.context = context;
    }

    public int getScreenHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
