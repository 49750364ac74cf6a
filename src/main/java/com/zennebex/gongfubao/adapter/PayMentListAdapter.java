/*
 * Lists payment records. Each new row gets a PayMentListViewHolder over ly_redpacket_my_item, the
 * layout RedpaperAdapter also uses, so its red-packet view ids hold payment fields here. bindData
 * shows the record's head image, remark and month, and a formatted amount with a 元 suffix.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.base.ClickableHolder;
import com.zennebex.gongfubao.enty.PayMentListInfo;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.util.MoneyUtils;
import com.zennebex.gongfubao.view.RoundImageView;
import com.lidroid.xutils.view.annotation.ViewInject;

public class PayMentListAdapter extends ListDataAdapter<PayMentListInfo> {
	public PayMentListAdapter(Context context) {
		super(context);
	}

	@Override
	protected ClickableHolder<PayMentListInfo> createViewHolder(int position) {
		return new PayMentListViewHolder(context);
	}

	private class PayMentListViewHolder extends ClickableHolder<PayMentListInfo> {
		@ViewInject(R.id.rimg_head)
		private RoundImageView headView;// 头像
		@ViewInject(R.id.redpacket_tv_type)
		private TextView remarkView;// 备注
		@ViewInject(R.id.redpacket_tv_from)
		private TextView monthView;// 月份
		@ViewInject(R.id.redpacket_tv_money)
		private TextView amountView;// 金额


		public PayMentListViewHolder(Context context) {
			super(context);
		}

		@Override
		protected int getLayoutId() {
			return R.layout.ly_redpacket_my_item;
		}

		@Override
		protected void bindData(PayMentListInfo data) {
			// Null data leaves every view in the row unchanged.
			if (data != null) {
				// The head image loads asynchronously with the user-image display options.
				ImageLoader.getInstance().displayImage(data.getHead_url(), headView,
						ImageOptions.getInstance().getUserImageOptions());
				
				// An empty remark or month leaves that view's earlier text in place instead of
				// clearing it.
				if(!TextUtils.isEmpty(data.getRemark())){
					remarkView.setText(data.getRemark());
				}
				if(!TextUtils.isEmpty(data.getMonth())){
					monthView.setText(data.getMonth());
				}
				// The amount is always written: it is formatted by MoneyUtils.formatMoney and then
				// followed by 元.
				amountView.setText(new StringBuilder().append(MoneyUtils.formatMoney(data.getAmout()))
						.append("元").toString());
			}
		}
	}
}
