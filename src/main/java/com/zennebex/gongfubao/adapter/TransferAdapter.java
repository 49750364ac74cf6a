/*
 * Binds each TransferInfo to a row of the given layout. The row shows a name combined from real
 * name and nickname, the mobile number and the head image loaded with the user-image options.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.base.BaseListAdapter;
import com.zennebex.gongfubao.adapter.base.ViewHolder;
import com.zennebex.gongfubao.enty.TransferInfo;
import com.zennebex.gongfubao.util.ActivityHelper;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.view.RoundImageView;

import java.util.List;

public class TransferAdapter extends BaseListAdapter<TransferInfo> {

	public TransferAdapter(Context context, List<TransferInfo> list,
			int layoutId) {
		super(context, list, layoutId);
	}

	@Override
	public void bindView(int position, ViewHolder holder,
			TransferInfo transferInfo) {
		// A null entry is skipped and its row keeps its previous contents.
		if (transferInfo != null) {
			RoundImageView rimg_head = (RoundImageView) holder
					.findView(R.id.rimg_head);
			// The real name comes first and the nickname second.
			String name = ActivityHelper.combine(transferInfo.getName(),
					transferInfo.getNickName());
			TextView tv_name = (TextView) holder.findView(R.id.tv_name);
			TextView tv_phone = (TextView) holder.findView(R.id.tv_phone);
			tv_name.setText(name);
			tv_phone.setText(transferInfo.getMobile());
			// The head URL is loaded with the shared user-image options, so these rows match the
			// other person lists.
			ImageLoader.getInstance().displayImage(transferInfo.getHeadUrl(), rimg_head,
					ImageOptions.getInstance().getUserImageOptions());
		}

	}

}
