/*
 * Renders project member rows with the member's name, phone number and money amount, the amount
 * shown with two decimals and the 元 suffix. The avatar is loaded asynchronously through the shared
 * ImageLoader with the user-image options. createViewHolder ignores the position and makes a new
 * MemberViewHolder, and bindData fills that holder's injected views.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.base.ClickableHolder;
import com.zennebex.gongfubao.enty.PersionInfo;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.view.RoundImageView;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.text.DecimalFormat;

public class MemberAdapter extends ListDataAdapter<PersionInfo>{

	public MemberAdapter(Context context) {
		super(context);
	}
	
	@Override
	protected ClickableHolder<PersionInfo> createViewHolder(int position) {
		return new MemberViewHolder(context);
	}
	
	public class MemberViewHolder extends ClickableHolder<PersionInfo>{
		
		@ViewInject(R.id.rimg_head) private RoundImageView avatar;
		@ViewInject(R.id.tv_name) private TextView tvName;
		@ViewInject(R.id.tv_money) private TextView tvMoney;
		@ViewInject(R.id.tv_phone) private TextView tvPhone;
		
		public MemberViewHolder(Context context) {
			super(context);
		}

		@Override
		protected int getLayoutId() {
			return R.layout.ly_item_project_member;
		}

		@Override
		protected void bindData(PersionInfo entity) {
			// The pattern forces two fraction digits and at least one integer digit, so 0.5 shows
			// as "0.50元". A new formatter is built on every bind.
			DecimalFormat df = new DecimalFormat(",###0.00");
			// entity is used without a null check, so the list must not hold null items.
			tvName.setText(entity.getName());
			tvMoney.setText(df.format(entity.getPrice()) + "元");
			tvPhone.setText(entity.getMobile());
			//头像
			ImageLoader.getInstance().displayImage(entity.getHeadPortrait(), avatar,ImageOptions.getInstance().getUserImageOptions());
		}
	};
}
