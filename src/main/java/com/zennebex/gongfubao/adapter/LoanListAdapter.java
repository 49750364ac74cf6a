/*
 * Shows loan application rows. Each new row gets a LoanListViewHolder over ly_loan_list_item,
 * whose TextViews carry xUtils @ViewInject ids. bindData fills in the amount, the application day
 * and the result title from a LoanListApplyInfo.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.base.ClickableHolder;
import com.zennebex.gongfubao.enty.LoanListApplyInfo;
import com.lidroid.xutils.view.annotation.ViewInject;

public class LoanListAdapter extends ListDataAdapter<LoanListApplyInfo> {

	public LoanListAdapter(Context context) {
		super(context);
	}

	@Override
	protected ClickableHolder<LoanListApplyInfo> createViewHolder(int position) {
		return new LoanListViewHolder(context);
	}

	private class LoanListViewHolder extends
			ClickableHolder<LoanListApplyInfo> {
		@ViewInject(R.id.loan_tv_money)
		private TextView moneyView;

		@ViewInject(R.id.loan_tv_result)
		private TextView resultView;

		@ViewInject(R.id.loan_tv_time)
		private TextView timeView;

		public LoanListViewHolder(Context context) {
			super(context);
		}

		@Override
		protected int getLayoutId() {
			return R.layout.ly_loan_list_item;
		}

		@Override
		protected void bindData(LoanListApplyInfo info) {
			// The amount is wrapped in a red font tag followed by a line break, so Html.fromHtml
			// renders the label 申请额度, then the red amount, then 元 on the next line.
			String money= "<font color=\"#ff0033\">"+ info.getAmount()+ "</font><br>";

			if (info != null) {
				double loanMoney = info.getAmount();
				// Written as not-less-than-zero, so zero is shown and NaN also passes; only
				// negative amounts leave the money view unchanged.
				if (!(loanMoney < 0)) {
					moneyView.setText(Html.fromHtml("申请额度"+
							money+ "元"));
				}
				String applyday = info.getApplyday();
				// An empty or null apply day leaves the time view's earlier text in place.
				if (!TextUtils.isEmpty(applyday)) {
					timeView.setText(info.getApplyday());
				}
				
				resultView.setText(info.getTitle());
			}
		}

	}

}
