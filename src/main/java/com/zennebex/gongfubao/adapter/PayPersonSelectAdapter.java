/*
 * Lists payees with an avatar, a coloured "name(nickname)" line and the phone, using the same row
 * layout as PayPersonAdapter. The select icon is always hidden, so the item's select flag is read
 * but never shown.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.base.ClickableHolder;
import com.zennebex.gongfubao.enty.PayPersionInfo;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.view.RoundImageView;
import com.lidroid.xutils.view.annotation.ViewInject;

public class PayPersonSelectAdapter extends ListDataAdapter<PayPersionInfo> {

	public PayPersonSelectAdapter(Context context) {
		super(context);
	}

	@Override
	protected ClickableHolder<PayPersionInfo> createViewHolder(int position) {
		return new PayPersonSelectHolder(context);
	}
	
	class PayPersonSelectHolder extends ClickableHolder<PayPersionInfo> {
		@ViewInject(R.id.img_head) private RoundImageView avatarView;
		@ViewInject(R.id.tv_name) private TextView nameView;
		@ViewInject(R.id.tv_phone) private TextView phoneView;
		@ViewInject(R.id.img_select) private ImageView selectView;

		public PayPersonSelectHolder(Context context) {
			super(context);
		}

		@Override
		protected int getLayoutId() {
			return R.layout.ly_item_paymoney_new;
		}

		@Override
		protected void bindData(PayPersionInfo data) {
			// Null items are skipped, which leaves the recycled row's old contents in place.
			if(data != null) {
				String headUrl = data.getHeadUrl();
				String userName = data.getUserName();
				String nickName = data.getNickName();
				String phone = data.getMobile();
				String uuid = data.getUserUuid();
				boolean isSelect = data.isSelect();
				
				ImageLoader.getInstance().displayImage(headUrl, avatarView, ImageOptions.getInstance().getAvatarOptions());
				// The name is shown dark, then "(nickname)" in grey only when both exist. A
				// nickname alone is added without colour, and with neither field the name view is
				// set empty.
				StringBuilder sb = new StringBuilder();
				if(!TextUtils.isEmpty(userName)) {
					sb.append("<font color='#323232'>").append(userName).append("</font>");
				}
				
				if(!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(nickName)) {
					sb.append("<font color='#b4b4b4'>(");
				}
				
				if(!TextUtils.isEmpty(nickName)) {
					sb.append(nickName);
				}
				
				if(!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(nickName)) {
					sb.append(")").append("</font>");
				}
				nameView.setText(Html.fromHtml(sb.toString()));
				// A null or empty phone shows as blank.
				phoneView.setText(TextUtils.isEmpty(phone) ? "" : phone);
				
				// Hidden on every bind, so selection is never shown here even though isSelect is
				// read above.
				selectView.setVisibility(View.GONE);
				
			}
		}
	}
	
}
