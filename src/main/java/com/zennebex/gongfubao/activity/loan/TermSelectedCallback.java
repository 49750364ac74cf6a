/*
 * Applies a term picked from LoanComputeActivity's action sheet. It copies the term's position,
 * month count, rate and label into the activity, then resets the repayment choices that depend on
 * the term.
 */
package com.zennebex.gongfubao.activity.loan;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.view.ActionSheetDialog;

class TermSelectedCallback implements ActionSheetDialog.OnOptionSelectedListener {

    final LoanComputeActivity activity;

    TermSelectedCallback(LoanComputeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionSelected(int which, int sortId) {
        activity.selectedTermIndex = sortId;
        // sortId is the option's array index, so all three arrays are read at the same position.
        activity.selectedTermMonths = activity.termMonthValues[sortId];
        activity.selectedRate = activity.rates[sortId];
        activity.termText.setText(activity.terms[sortId]);

        // The first three terms offer only 先息后本, which is preset as pay type 1 and computed at
        // once. Later terms also offer 等额本息 and clear the choice, showing "0.0" until a type is
        // picked.
        if (sortId == 0 || sortId == 1 || sortId == 2) {
            activity.repaymentTypes = new String[]{"先息后本"};
            activity.repaymentTypeText.setText("先息后本");
            activity.selectedPayType = 1;
            activity.computeInterest();
        } else {
            activity.repaymentTypes = new String[]{"先息后本", "等额本息"};
            activity.repaymentTypeText.setText("");
            activity.selectedPayType = -1;
            activity.interestText.setText("0.0");
        }

        activity.timeArrow.setBackgroundResource(R.drawable.loan_select_blue);
    }
}
