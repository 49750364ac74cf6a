/*
 * Shows each FoundInfo as a single image, loading its image URL into the img view with the
 * found-item display options from ImageOptions.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.base.BaseListAdapter;
import com.zennebex.gongfubao.adapter.base.ViewHolder;
import com.zennebex.gongfubao.enty.FoundInfo;
import com.zennebex.gongfubao.util.ImageOptions;

import java.util.List;

public class FoundAdapter extends BaseListAdapter<FoundInfo> {

	public FoundAdapter(Context context, List<FoundInfo> list, int layoutId) {
		super(context, list, layoutId);
	}

	@Override
	public void bindView(int position, ViewHolder holder, FoundInfo foundInfo) {
		ImageView logo = (ImageView) holder.findView(R.id.img);
		// foundInfo is used without a null check, so the list must not contain null entries.
		ImageLoader.getInstance().displayImage(foundInfo.getImgurl(), logo, ImageOptions.getInstance().getFoundOptions());
	}

}
