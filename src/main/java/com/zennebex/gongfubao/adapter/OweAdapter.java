package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.base.CommonAdapter;
import com.zennebex.gongfubao.adapter.base.ViewHolder;
import com.zennebex.gongfubao.enty.OweInfo;

import java.util.List;

public class OweAdapter extends CommonAdapter<OweInfo> {

	public OweAdapter(Context context, List<OweInfo> list, int layoutId) {
		super(context, list, layoutId);
	}

	@Override
	public void bindView(int position, ViewHolder helder, OweInfo bean) {
		TextView name = (TextView) helder.getView(R.id.owe_tv_name);
		TextView start = (TextView) helder.getView(R.id.owe_tv_start);
		TextView money = (TextView) helder.getView(R.id.owe_tv_money);

		name.setText(bean.getName());
		start.setText(bean.getOweState());
		money.setText(bean.getMoney());
	}

}
