/*
 * Records the month chosen in SalaryPayActivity's action sheet in two forms: a year-month value in
 * activity.month and a year-and-month label in monthText.
 */
package com.zennebex.gongfubao.activity.pay;

import com.zennebex.gongfubao.util.DateUtils;
import com.zennebex.gongfubao.view.ActionSheetDialog;

import java.util.List;

class SalaryMonthPickCallback implements ActionSheetDialog.OnOptionSelectedListener {
    final SalaryPayActivity activity;
    /**
     * Raw list of month labels, read with 1-based option indexes.
     */
    private final List months;

    SalaryMonthPickCallback(SalaryPayActivity activity, List months) {
        this.activity = activity;
        this.months = months;
    }

    @Override
    public void onOptionSelected(int i, int option) {
        // Options 1 to 12 use the current year and later options the previous year, so option 13
        // reads months.get(12) under currentYear - 1.
        if (i <= 12) {
            activity.month = DateUtils.currentYear() + "-" +
                    months.get(i - 1);
            activity.monthText.setText(DateUtils.currentYear() + "年" +
                    months.get(i - 1) + "月");
        } else {
            activity.month = DateUtils.currentYear() - 1 + "-" +
                    months.get(i - 1);
            activity.monthText.setText(DateUtils.currentYear() - 1 + "年" +
                    months.get(i - 1) + "月");
        }
    }

}
