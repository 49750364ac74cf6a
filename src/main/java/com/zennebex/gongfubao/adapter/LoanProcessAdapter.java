/*
 * Binds loan processing steps as rows of a vertical timeline, showing each step's title and
 * remark. The line view above the row is hidden on the first row, so the timeline starts without a
 * line above it.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.base.BaseListAdapter;
import com.zennebex.gongfubao.adapter.base.ViewHolder;
import com.zennebex.gongfubao.enty.LoanProcessRecord;

import java.util.List;

/**
 * 借款处理adapter
 * 
 */
public class LoanProcessAdapter extends BaseListAdapter<LoanProcessRecord> {

	public LoanProcessAdapter(Context context, List<LoanProcessRecord> list,
			int layoutId) {
		super(context, list, layoutId);
	}

	@Override
	public void bindView(int position, ViewHolder helder, LoanProcessRecord bean) {
		// 竖线
		View lineTop = helder.findView(R.id.line_top);
		TextView contentTitleView = (TextView) helder
				.findView(R.id.loan_content_title);
		TextView contentView = (TextView) helder
				.findView(R.id.loan_content_content);

		// Visibility is set in both branches, so a row view bound earlier at position 0 regains
		// its top line if it is reused at another position.
		if (position == 0) {
			lineTop.setVisibility(View.GONE);
		} else {
			lineTop.setVisibility(View.VISIBLE);
		}
		contentTitleView.setText(bean.getTitle());
		contentView.setText(bean.getRemark());
	}

}
