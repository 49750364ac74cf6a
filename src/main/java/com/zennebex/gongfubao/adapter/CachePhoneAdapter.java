/*
 * Shows each cached phone entry's getShowPhone text in the pull_edit_tv view of the given layout.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.base.BaseListAdapter;
import com.zennebex.gongfubao.adapter.base.ViewHolder;
import com.zennebex.gongfubao.enty.CacheUserPhone;

import java.util.List;

/**
 * 手机号history,adapter
 */
public class CachePhoneAdapter extends BaseListAdapter<CacheUserPhone> {

	public CachePhoneAdapter(Context context, List<CacheUserPhone> list,
			int layoutId) {
		super(context, list, layoutId);
	}

	@Override
	public void bindView(int position, ViewHolder holder, CacheUserPhone cacheUserPhone) {
		// Null entries are skipped, so their row keeps whatever text it last showed.
		if(cacheUserPhone != null){
			TextView pull_edit_tv = (TextView) holder.findView(R.id.pull_edit_tv);
			// The text comes from getShowPhone, and the row does nothing else with the entry.
			pull_edit_tv.setText(cacheUserPhone.getShowPhone());
		}
		
	}

}
