/*
 * Maps wheel indexes to consecutive integers: min 1 and max 12 give 12 items, and index 0 shows
 * "1". Callers keep the index within 0 to getItemsCount() - 1.
 */
package com.zennebex.gongfubao.view.dataselect;

/**
 * 滚轮上从min到max的整数
 */
public class NumericWheelAdapter {
    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public int getItemsCount() {
        return maxValue - minValue + 1;
    }

    public String getItem(int index) {
        return String.valueOf(minValue + index);
    }
}
