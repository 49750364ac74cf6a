/*
 * Shows PersionInfo entries in ly_time_see_item rows. Each row has a combined real and nick name,
 * a total amount, an already-paid amount and a head image. PersonHolder receives its views by
 * xUtils injection and fills them in bindData.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.enty.PersionInfo;
import com.zennebex.gongfubao.util.ActivityHelper;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.util.MoneyUtils;
import com.zennebex.gongfubao.view.RoundImageView;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 加载数据的适配器<br>
 * 
 */
public class PersonAdapter extends ListDataAdapter<PersionInfo> {

	public PersonAdapter(final Context context) {
		super(context);
	}

	@Override
	protected com.zennebex.gongfubao.adapter.base.ClickableHolder<PersionInfo> createViewHolder(
			int position) {
		return new PersonHolder(context);
	}

	public class PersonHolder extends
			com.zennebex.gongfubao.adapter.base.ClickableHolder<PersionInfo> {
		@ViewInject(value = R.id.name)
		private TextView nameView;
		@ViewInject(value = R.id.money_total)
		private TextView totalAmount;
		@ViewInject(value = R.id.money)
		private TextView alreadyAmount;
		@ViewInject(value = R.id.rimg_head)
		private RoundImageView headImage;

		public PersonHolder(Context context) {
			super(context);
		}

		@Override
		protected int getLayoutId() {
			return R.layout.ly_time_see_item;
		}

		@Override
		protected void bindData(PersionInfo data) {
			if (data != null) {
				String name = ActivityHelper.combine(data.getName(),
						data.getNickName());
				// An empty combined name is shown as an empty string.
				nameView.setText(TextUtils.isEmpty(name) ? "" : name);
				// A total of exactly 0 shows 0.00 without calling MoneyUtils. Any other value is
				// formatted by MoneyUtils.formatMoney.
				totalAmount
						.setText(data.getTotalAmout() == 0 ? "0.00"
								: MoneyUtils.formatMoney(data.getTotalAmout()));
				// The already-paid amount follows the same rule: 0 shows 0.00, and other values go
				// through MoneyUtils.formatMoney.
				alreadyAmount
						.setText(data.getAlredayAmout() == 0 ? "0.00"
								: MoneyUtils.formatMoney(data.getAlredayAmout()));
				// The head image comes from getHeadPortrait, loaded with the user-image display
				// options.
				ImageLoader.getInstance().displayImage(data.getHeadPortrait(), headImage,
						ImageOptions.getInstance().getUserImageOptions());
			}

		}
	}

}
