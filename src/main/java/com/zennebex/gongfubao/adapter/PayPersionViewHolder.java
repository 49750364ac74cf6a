/*
 * Row holder for one member of a payout list. It inflates ly_pay_finish_persioninfo and shows the
 * name built from user name and nickname, the amount and the head image.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.base.ClickableHolder;
import com.zennebex.gongfubao.enty.PayPersionInfo;
import com.zennebex.gongfubao.util.ActivityHelper;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.util.NumberUtils;
import com.zennebex.gongfubao.view.RoundImageView;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 发放成员列表项
 * 
 */
class PayPersionViewHolder extends ClickableHolder<PayPersionInfo> {
	@ViewInject(R.id.grid_img)
	private RoundImageView headView;// 头像

	@ViewInject(R.id.name)
	private TextView nameView;// 姓名

	@ViewInject(R.id.intrdu)
	private TextView introView;// 金额

	public PayPersionViewHolder(Context context) {
		super(context);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.ly_pay_finish_persioninfo;
	}

	@Override
	protected void bindData(PayPersionInfo data) {
		// Null data leaves the row's views unchanged.
		if (data != null) {
			// 对昵称、用户名处理
			String name = ActivityHelper.combine(data.getUserName(),
					data.getNickName());

			nameView.setText(name);
			// A null or empty money string becomes 0.00 before Double.parseDouble, so a blank
			// amount still shows as a formatted zero plus 元. A value such as 12.5 is parsed and
			// formatted by NumberUtils.formatMoney, while a non-numeric string makes parseDouble
			// throw NumberFormatException.
			introView.setText(new StringBuilder()
					.append(NumberUtils.formatMoney(Double
							.parseDouble(TextUtils.isEmpty(data.getMoney()) ? "0.00"
									: data.getMoney())))
					.append("元").toString());
			// The head image loads asynchronously with the user-image display options.
			ImageLoader.getInstance().displayImage(data.getHeadUrl(), headView,
					ImageOptions.getInstance().getUserImageOptions());
		}
	}
}
