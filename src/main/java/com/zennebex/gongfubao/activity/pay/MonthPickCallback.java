/*
 * Turns a month picked in PayMoneyActivity's action sheet into a year-month string. It then opens
 * SelectPersionActivity for the selected project and that month.
 */
package com.zennebex.gongfubao.activity.pay;

import android.content.Intent;

import com.zennebex.gongfubao.util.DateUtils;
import com.zennebex.gongfubao.view.ActionSheetDialog;

class MonthPickCallback implements ActionSheetDialog.OnOptionSelectedListener {
    final PayMoneyActivity activity;

    MonthPickCallback(PayMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionSelected(int index, int tag) {
        Intent intent = new Intent(activity,
                SelectPersionActivity.class);
        intent.putExtra("projectId", activity.selectedProject);
        // Indexes are 1-based into monthList. Up to 12 they use the current year and above 12 the
        // previous year, so index 14 gives currentYear - 1, a dash, and monthList.get(13).
        intent.putExtra("month",
                index <= 12 ? (DateUtils.currentYear() + "-" + activity.monthList
                        .get(index - 1)) : (DateUtils.currentYear() - 1 +
                        "-" +
                        activity.monthList.get(index - 1)));
        activity.startActivity(intent);
    }
}
