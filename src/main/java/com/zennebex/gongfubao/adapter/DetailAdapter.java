/*
 * Shows DetailInfo records as rows built by DetailHolder. The holder's fields are injected from
 * ly_detail_content_item through xUtils ViewInject and hold the head image, description, date and
 * signed amount. createViewHolder goes through createHolder, so a subclass can override
 * createHolder to supply its own DetailHolder.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.base.ClickableHolder;
import com.zennebex.gongfubao.enty.DetailInfo;
import com.zennebex.gongfubao.util.DateUtils;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.view.RoundImageView;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 加载数据的适配器<br>
 * 
 */
public class DetailAdapter extends ListDataAdapter<DetailInfo> {

	public DetailAdapter(final Context context) {
		super(context);
	}

	@Override
	protected ClickableHolder createViewHolder(int position) {
		return createHolder(position);
	}

	/**
	 * This is the override point for subclasses that need a different DetailHolder.
	 */
	protected DetailHolder createHolder(int position) {
		return new DetailHolder(context);
	}

	public class DetailHolder extends ClickableHolder<DetailInfo> {
		@ViewInject(value = R.id.rimg_head)
		private RoundImageView headImage;
		@ViewInject(value = R.id.detail_tv_name)
		private TextView nameView;
		@ViewInject(value = R.id.detail_tv_day)
		private TextView dayView;
		@ViewInject(value = R.id.detail_tv_money)
		private TextView moneyView;

		public DetailHolder(Context context) {
			super(context);
		}

		@Override
		protected int getLayoutId() {
			return R.layout.ly_detail_content_item;
		}

		@Override
		protected void bindData(DetailInfo data) {
			if (data != null) {
				if (!TextUtils.isEmpty(data.getDes())) {
					nameView.setText(data.getDes());
				}
				// A createtime of 0 or less leaves the day text as it was. A positive timestamp is
				// shown as yyyy-MM-dd.
				if (data.getCreatetime() > 0) {
					String timeString = DateUtils.formatTimestamp(
							data.getCreatetime(), "yyyy-MM-dd");
					dayView.setText(timeString);
				}
				if (!TextUtils.isEmpty(data.getAmount())) {
					// A leading + turns the amount red (#f34e42) and a leading - turns it green
					// (#079a57). The amount text is shown as given, without a currency suffix.
					if (data.getAmount().startsWith("+")) {
						moneyView.setTextColor(Color.parseColor("#f34e42"));
					} else if (data.getAmount().startsWith("-")) {
						moneyView.setTextColor(Color.parseColor("#079a57"));
					}
					moneyView.setText(data.getAmount());
				}
				// The head image is requested even when the description or amount is empty.
				ImageLoader.getInstance().displayImage(data.getImgurl(), headImage,
						ImageOptions.getInstance().getUserImageOptions());
			}
		}
	}

}
