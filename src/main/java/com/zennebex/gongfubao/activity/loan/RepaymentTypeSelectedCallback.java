/*
 * Applies the repayment type picked from LoanComputeActivity's action sheet: it shows the type's
 * name, stores the type, recomputes the interest and marks the type arrow as selected.
 */
package com.zennebex.gongfubao.activity.loan;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.view.ActionSheetDialog;

class RepaymentTypeSelectedCallback implements ActionSheetDialog.OnOptionSelectedListener {

	final LoanComputeActivity activity;

	RepaymentTypeSelectedCallback(LoanComputeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onOptionSelected(int which, int sortId) {
		// sortId is 1-based because options are added with i + 1, so sortId 1 shows
		// repaymentTypes[0] and becomes pay type 1.
		activity.repaymentTypeText.setText(activity.repaymentTypes[sortId - 1]);
		activity.selectedPayType = sortId;
		activity.computeInterest();
		activity.typeArrow.setBackgroundResource(R.drawable.loan_select_blue);
	}
}
