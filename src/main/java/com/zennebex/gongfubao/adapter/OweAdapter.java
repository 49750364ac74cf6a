/*
 * Copies an OweInfo's name, state text and money into the row's three TextViews. The bean must be
 * non-null, since no check is made, and the views are looked up by id on every bind.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.base.BaseListAdapter;
import com.zennebex.gongfubao.adapter.base.ViewHolder;
import com.zennebex.gongfubao.enty.OweInfo;

import java.util.List;

public class OweAdapter extends BaseListAdapter<OweInfo> {

	public OweAdapter(Context context, List<OweInfo> list, int layoutId) {
		super(context, list, layoutId);
	}

	@Override
	public void bindView(int position, ViewHolder helder, OweInfo bean) {
		TextView name = (TextView) helder.findView(R.id.owe_tv_name);
		TextView start = (TextView) helder.findView(R.id.owe_tv_start);
		TextView money = (TextView) helder.findView(R.id.owe_tv_money);

		name.setText(bean.getName());
		start.setText(bean.getOweState());
		money.setText(bean.getMoney());
	}

}
