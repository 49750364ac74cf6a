/*
 * Lists red packets in ly_redpacket_my_item rows. Each row shows the content as type text, the
 * name with the creation date, and the amount with 元. State 2 marks a packet as expired: it
 * reveals the 已过期 label and strikes through the amount.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.base.ClickableHolder;
import com.zennebex.gongfubao.enty.RedpaperInfo;
import com.zennebex.gongfubao.util.DateUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * <p>Description:红包</p>
 */
public class RedpaperAdapter extends ListDataAdapter<RedpaperInfo> {
	public RedpaperAdapter(Context context) {
		super(context);
	}

	@Override
	protected ClickableHolder<RedpaperInfo> createViewHolder(int position) {
		return new RedpaperViewHolder(context);
	}

	private class RedpaperViewHolder extends ClickableHolder<RedpaperInfo> {
		@ViewInject(R.id.rimg_head)
		private ImageView headView;// 头像
		@ViewInject(R.id.redpacket_tv_type)
		private TextView typeView;// 红包类型
		@ViewInject(R.id.redpacket_tv_from)
		private TextView fromView;// 红包来自
		@ViewInject(R.id.redpacket_tv_money)
		private TextView moneyView;// 金额
		@ViewInject(R.id.redpacket_tv_zhuangtai)
		private TextView statusView;// 状态

		public RedpaperViewHolder(Context context) {
			super(context);
		}

		@Override
		protected int getLayoutId() {
			return R.layout.ly_redpacket_my_item;
		}

		@Override
		protected void bindData(RedpaperInfo data) {
			if (data != null) {
				// An empty or null content leaves the type view's earlier text in place.
				if(!TextUtils.isEmpty(data.getContent())){
					typeView.setText(data.getContent());
				}
				// The creation timestamp is formatted by DateUtils.formatTimestamp as yyyy-MM-dd,
				// after the name and three spaces. A value of 0 or less leaves the line unchanged.
				if (data.getCreateTime() > 0) {
					fromView.setText(new StringBuilder().append(data.getName())
							.append("   ")
							.append(DateUtils.formatTimestamp(data.getCreateTime(), "yyyy-MM-dd"))
							.toString());
				}
				// State 2 sets the strike-through bit with OR, and every other state clears it
				// with AND NOT. Paint flags stay on the TextView, so clearing is what removes the
				// line from a row last bound to an expired packet.
				if(data.getState()==2){//红包过期
					statusView.setVisibility(View.VISIBLE);
					moneyView.setPaintFlags(moneyView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); 
					statusView.setText("已过期");
				} else {
					statusView.setVisibility(View.GONE);
					moneyView.setPaintFlags(moneyView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
				}
				// The amount is always written: the raw value followed by 元, with no money
				// formatting.
				moneyView.setText(new StringBuilder().append(data.getAmount()).append("元")
						.toString());
			}
		}
	}
}
