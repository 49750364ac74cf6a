/*
 * Shows each WorkTime's display day in the tv_time view of the given layout, found through the
 * ViewHolder that BaseListAdapter passes in.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.base.BaseListAdapter;
import com.zennebex.gongfubao.adapter.base.ViewHolder;
import com.zennebex.gongfubao.enty.WorkTime;

import java.util.List;

public class WorkTimeAdapter extends BaseListAdapter<WorkTime> {
	
	public WorkTimeAdapter(Context context, List<WorkTime> list, int layoutId) {
		super(context, list, layoutId);
	}

	@Override
	public void bindView(int p, ViewHolder holder, WorkTime item) {
		TextView tvTime = (TextView) holder.findView(R.id.tv_time);
		// Only a non-empty day is written. Otherwise the view keeps whatever text it had,
		// including a recycled row's old value.
		if (!TextUtils.isEmpty(item.getShowDay())) {
			tvTime.setText(item.getShowDay());
		}
	}
	
}
