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
			activity.resultLayout.setVisibility(View.VISIBLE);
			activity.rate = record.getYll();
			activity.rateText.setText(new StringBuilder().append(activity.rate)
					.append("%").toString());
			activity.termLabels = new String[] { "7天", "15天", "1个月", "2个月", "3个月",
					"6个月" };
			activity.termDays = new int[] { 7, 15, 30, 60, 90, 180 };
			activity.termMonths = new double[] { 0.23, 0.5, 1, 2, 3, 6 };
			activity.termLayout.setOnClickListener(activity);
			activity.repaymentTypeLayout.setOnClickListener(activity);
			activity.computeButton.setOnClickListener(activity);
			activity.repaymentTypes = new String[] { "先息后本" };
			activity.repaymentTypeText.setText("先息后本");
			activity.repaymentTypeIndex = 0;
			activity.termIndex = 1;
			activity.termText.setText(activity.termLabels[activity.termIndex - 1]);
			activity.termSelectView.setBackgroundResource(R.drawable.loan_select_blue);
			activity.typeSelectView.setBackgroundResource(R.drawable.loan_select_blue);
		}
	}
}
