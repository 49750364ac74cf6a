/*
 * Copies each new CountTimeView value into the AddLaborInfo at the holder's position as its day
 * labor. The string must parse as a double.
 */
package com.zennebex.gongfubao.adapter;

import com.zennebex.gongfubao.enty.AddLaborInfo;
import com.zennebex.gongfubao.view.CountTimeView;

class TimeChangeListener implements CountTimeView.OnTimeChangeListener {
	final TimeInputAdapter.TimeInputHolder holder;
		
	TimeChangeListener(TimeInputAdapter.TimeInputHolder holder) {
		this.holder = holder;
		
	}

	@Override
	public void onValueChanged(String time) {
		holder.adapter.getItem(holder.position).setDayLabor(
				Double.parseDouble(time));
	}
}
