/*
 * Shows TransferRecordInfo entries in ly_item_transfer_lately rows, the same layout MemberAdapter2
 * uses. The holder fills a combined real and nick name, the mobile number and the head image.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.base.ClickableHolder;
import com.zennebex.gongfubao.enty.TransferRecordInfo;
import com.zennebex.gongfubao.util.ActivityHelper;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.view.RoundImageView;
import com.lidroid.xutils.view.annotation.ViewInject;

public class TransferRecordAdapter extends ListDataAdapter<TransferRecordInfo> {

	public TransferRecordAdapter(Context context) {
		super(context);
	}

	@Override
	protected ClickableHolder<TransferRecordInfo> createViewHolder(int position) {
		return new TransferRecordHolder(context);
	}

	public class TransferRecordHolder extends
			ClickableHolder<TransferRecordInfo> {
		@ViewInject(value = R.id.rimg_head)
		private RoundImageView headImage;
		@ViewInject(value = R.id.tv_name)
		private TextView nameView;
		@ViewInject(value = R.id.tv_phone)
		private TextView phoneView;

		public TransferRecordHolder(Context context) {
			super(context);
		}

		@Override
		protected int getLayoutId() {
			// This layout is shared with MemberAdapter2, so both holders inject the same view ids:
			// rimg_head, tv_name and tv_phone.
			return R.layout.ly_item_transfer_lately;
		}

		@Override
		protected void bindData(TransferRecordInfo data) {
			// data is used without a null check, so the item list must not contain nulls.
			String name = ActivityHelper
					.combine(data.getName(), data.getNickName());
			nameView.setText(name);
			phoneView.setText(data.getMobile());
			ImageLoader.getInstance().displayImage(data.getHeadUrl(), headImage,
					ImageOptions.getInstance().getUserImageOptions());
		}
	}

}
