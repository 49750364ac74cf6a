/*
 * Fills a cell with a FunctionInfo's icon, loaded asynchronously by Universal Image Loader with
 * ImageOptions' grid options, and with its title.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.base.BaseListAdapter;
import com.zennebex.gongfubao.adapter.base.ViewHolder;
import com.zennebex.gongfubao.enty.FunctionInfo;
import com.zennebex.gongfubao.util.ImageOptions;

import java.util.List;

public class FunctionAdapter extends BaseListAdapter<FunctionInfo> {
	public FunctionAdapter(Context context, List<FunctionInfo> list,
			int layoutId) {
		super(context, list, layoutId);
	}

	@Override
	public void bindView(int position, ViewHolder helder, FunctionInfo bean) {
		// A null entry leaves the icon and title views untouched.
		if(bean!=null){
			ImageView icon = (ImageView) helder.findView(R.id.iv_item);
			TextView titleView=(TextView) helder.findView(R.id.tv_item);
			ImageLoader.getInstance().displayImage(bean.getImageForAndroid(), icon,
					ImageOptions.getInstance().getGridOptions());
			// A null or empty title is written as an empty string.
			titleView.setText(TextUtils.isEmpty(bean.getTitle())?"":bean.getTitle());
		}
		
	}
}
