/*
 * Receives the loan fee lookup for LoanComputeActivity and writes the result straight into that
 * activity's fields and views. On error it closes the loading dialog and passes the throwable to
 * the activity's handleError. On a non-null record it shows the form, fills the rate and the term
 * and repayment-type choices, and only then attaches the three click listeners.
 */
package com.zennebex.gongfubao.activity.loan;

import android.view.View;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.LoanProcessRecord;

/**
 * 借款费用计算回调
 * 
 */
class LoanComputeCallback implements LoadCallback<LoanProcessRecord> {

	final LoanComputeActivity activity;

	LoanComputeCallback(LoanComputeActivity computeActivity) {
		this.activity = computeActivity;
	}

	@Override
	public void onError(Throwable t, String strMsg, int errorNo) {
		activity.loadingDialog.dismiss();
		activity.handleError(t);
	}

	@Override
	public void onSuccess(LoanProcessRecord record) {
		activity.loadingDialog.dismiss();
		if (record != null) {
			activity.scrollView.setVisibility(View.VISIBLE);
			// The rate is shown with a percent sign appended, e.g. a rate of 1.5 is shown as
			// "1.5%".
			activity.rate = record.getYll();
			activity.rateText.setText(new StringBuilder().append(activity.rate)
					.append("%").toString());
			activity.terms = new String[] { "7天", "15天", "1个月", "2个月", "3个月",
					"6个月" };
			// Index-aligned with terms: each entry is that option's length in days, e.g. index 2,
			// "1个月", maps to 30.
			activity.termMonthValues = new int[] { 7, 15, 30, 60, 90, 180 };
			// One value per term, in the same index order as terms and termMonthValues.
			activity.rates = new double[] { 0.23, 0.5, 1, 2, 3, 6 };
			activity.timeLayout.setOnClickListener(activity);
			activity.typeLayout.setOnClickListener(activity);
			activity.submitButton.setOnClickListener(activity);
			activity.repaymentTypes = new String[] { "先息后本" };
			activity.repaymentTypeText.setText("先息后本");
			// The only repayment type and the first term ("7天", index 0) are preselected, so the
			// labels are never blank once the form is visible.
			activity.selectedPayType = 1;
			activity.selectedTermIndex = 0;
			activity.termText.setText(activity.terms[activity.selectedTermIndex]);
			activity.timeArrow.setBackgroundResource(R.drawable.loan_select_blue);
			activity.typeArrow.setBackgroundResource(R.drawable.loan_select_blue);
		}
	}
}
