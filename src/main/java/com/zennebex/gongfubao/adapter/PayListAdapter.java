/*
 * Binds payment rows, showing the month as the label and the amount followed by "元".
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.base.BaseListAdapter;
import com.zennebex.gongfubao.adapter.base.ViewHolder;
import com.zennebex.gongfubao.enty.PayListInfo;

import java.util.List;

public class PayListAdapter extends BaseListAdapter<PayListInfo> {
	
	public PayListAdapter(Context context, List<PayListInfo> items, int layoutId) {
		super(context, items, layoutId);
	}

	@Override
	public void bindView(int pPosition, ViewHolder pHolder, PayListInfo pItem) {
		TextView tvLabel = pHolder.findView(R.id.name);
		TextView tvMsg = pHolder.findView(R.id.msg);
		// An empty month leaves the label's existing text in place.
		if(!TextUtils.isEmpty(pItem.getMonth())) {
			tvLabel.setText(pItem.getMonth());
		}
		// getAmout is concatenated as it is, so no rounding or number formatting is applied.
		tvMsg.setText(pItem.getAmout() + " 元");
	}
}
