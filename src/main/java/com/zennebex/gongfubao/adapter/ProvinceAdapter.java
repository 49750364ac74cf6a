/*
 * Lists province names in the default text colour and shows the one equal to selected in an accent
 * colour.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.base.BaseListAdapter;
import com.zennebex.gongfubao.adapter.base.ViewHolder;

import java.util.List;

public class ProvinceAdapter extends BaseListAdapter<String> {
	/**
	 * While it is null or empty, every row uses the default colour.
	 */
	private String selected;
	
	public ProvinceAdapter(Context context, List<String> items, int layoutId) {
		super(context, items, layoutId);
	}

	@Override
	public void bindView(int pPosition, ViewHolder pHolder, String province) {
		if(!TextUtils.isEmpty(selected)){
			if(province.equals(selected)){
				
			}
		}
		TextView tvProvince = pHolder.findView(R.id.tv_province);
		// Every branch sets a colour, so a row's colour never depends on what that view showed
		// before.
		if(!TextUtils.isEmpty(selected)){
			if(province.equals(selected)){
				tvProvince.setTextColor(Color.parseColor("#FD6B31"));
			}else{
				tvProvince.setTextColor(Color.parseColor("#323232"));
			}
		}else{
			tvProvince.setTextColor(Color.parseColor("#323232"));
		}
		
		tvProvince.setText(province);
	}
}
