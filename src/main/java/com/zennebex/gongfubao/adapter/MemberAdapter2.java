/*
 * Shows MemberInfo entries in ly_item_transfer_lately rows. MemberHolder's injected views get a
 * name that ActivityHelper.combine builds from the real name and nickname, plus the mobile number
 * and the head image loaded with the user-image options.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.base.ClickableHolder;
import com.zennebex.gongfubao.enty.MemberInfo;
import com.zennebex.gongfubao.util.ActivityHelper;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.view.RoundImageView;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 加载数据的适配器<br>
 * 
 */
public class MemberAdapter2 extends ListDataAdapter<MemberInfo> {

	public MemberAdapter2(Context context) {
		super(context);
	}

	@Override
	protected ClickableHolder<MemberInfo> createViewHolder(int position) {
		return new MemberHolder(context);
	}

	private class MemberHolder extends ClickableHolder<MemberInfo> {
		@ViewInject(value = R.id.rimg_head)
		private RoundImageView headImage;
		@ViewInject(value = R.id.tv_name)
		private TextView nameView;
		@ViewInject(value = R.id.tv_phone)
		private TextView phoneView;

		public MemberHolder(Context context) {
			super(context);
		}

		@Override
		protected int getLayoutId() {
			return R.layout.ly_item_transfer_lately;
		}

		@Override
		protected void bindData(MemberInfo data) {
			// A null entry leaves the recycled row's views as they were.
			if (data != null) {
				String name = ActivityHelper.combine(data.getName(),
						data.getNickName());
				nameView.setText(name);
				phoneView.setText(data.getMobile());
				// The head URL is loaded with the shared user-image display options, the same ones
				// the other person lists use.
				ImageLoader.getInstance().displayImage(data.getHeadUrl(), headImage,
						ImageOptions.getInstance().getUserImageOptions());
			}
		}

	}

}
