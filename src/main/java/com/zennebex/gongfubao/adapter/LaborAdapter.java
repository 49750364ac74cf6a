/*
 * Binds monthly labour rows: a month label, the labour count followed by the unit "工", and a back
 * icon that is shown.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.base.BaseListAdapter;
import com.zennebex.gongfubao.adapter.base.ViewHolder;
import com.zennebex.gongfubao.enty.LaborInfo;

import java.util.List;

public class LaborAdapter extends BaseListAdapter<LaborInfo> {
	
	public LaborAdapter(Context context, List<LaborInfo> items, int layoutId) {
		super(context, items, layoutId);
	}

	@Override
	public void bindView(int pPosition, ViewHolder pHolder, LaborInfo pItem) {
		TextView tvLabel = pHolder.findView(R.id.name);
		TextView tvMsg = pHolder.findView(R.id.msg);
		ImageView ivBack = pHolder.findView(R.id.back);
		// The label is written from getMonth only when getShowMonth is non-empty; otherwise the
		// name view keeps the text it already had.
		if(!TextUtils.isEmpty(pItem.getShowMonth())) {
			tvLabel.setText(pItem.getMonth());
		}
		tvMsg.setText(pItem.getLabor() + " 工");
		// Made visible on every bind, so the icon shows whatever the layout's default visibility
		// is.
		ivBack.setVisibility(View.VISIBLE);
	}
}
