/*
 * Lists payees, each with an avatar, a name, a phone and an editable amount. Every holder attaches
 * one MoneyTextWatcher2 when its events are set up. That watcher reads the holder's moneyInput,
 * adapter and position to write the typed amount into the matching PayPersionInfo and to call the
 * adapter's MoneyChangeListener.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.base.ClickableHolder;
import com.zennebex.gongfubao.enty.PayPersionInfo;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.view.RoundImageView;
import com.lidroid.xutils.view.annotation.ViewInject;

public class PayDifferentAdapter extends ListDataAdapter<PayPersionInfo> {

	/**
	 * Package-private so MoneyTextWatcher2 can read it. It stays null until set, and the watcher
	 * skips the callback while it is null.
	 */
	MoneyChangeListener moneyChangeListener;
	
	public PayDifferentAdapter(Context context) {
		super(context);
	}

	@Override
	protected ClickableHolder<PayPersionInfo> createViewHolder(int position) {
		return new PayDifferentHolder(context);
	}
	
	public void setMoneyChangeListener(MoneyChangeListener moneyChangeListener) {
		this.moneyChangeListener = moneyChangeListener;
	}
	
	public interface MoneyChangeListener {
		public void onMoneyChanged(String money);
	}
	
	class PayDifferentHolder extends ClickableHolder<PayPersionInfo> {
		@ViewInject(R.id.image) private RoundImageView avatarView;
		@ViewInject(R.id.name) private TextView nameView;
		@ViewInject(R.id.number) private TextView numberView;
		@ViewInject(R.id.money_text) EditText moneyInput;

		// owning adapter, read by the text watcher
		final PayDifferentAdapter adapter = PayDifferentAdapter.this;

		public PayDifferentHolder(Context context) {
			super(context);
		}

		@Override
		protected int getLayoutId() {
			return R.layout.ly_item_pay_different;
		}

		@Override
		protected void initEvents() {
			super.initEvents();
			// Added once per holder, not on each bind, so a recycled row keeps a single watcher
			// that follows whatever position it is bound to.
			moneyInput.addTextChangedListener(new MoneyTextWatcher2(PayDifferentHolder.this));
		}
		
		@Override
		public void bind(int position, PayPersionInfo data) {
			super.bind(position, data);
			String money = data.getMoney();
			// setText fires the watcher, which stores this same text back into the item at the
			// holder's position and notifies the listener. A null or empty money shows as an empty
			// field.
			moneyInput.setText(TextUtils.isEmpty(money) ? "" : money);
		}

		@Override
		protected void bindData(PayPersionInfo data) {
			ImageLoader.getInstance().displayImage(data.getHeadUrl(), avatarView, ImageOptions.getInstance().getAvatarOptions());
			String mobile = data.getMobile();
			String name = data.getUserName();
			String nickName = data.getNickName();
			
			// Builds a dark name followed by a grey "(nickname)" only when both are present, so
			// "A" and "B" give "A(B)". A nickname alone is appended bare and uncoloured.
			StringBuilder sb = new StringBuilder();
			if(!TextUtils.isEmpty(name)) {
				sb.append("<font color='#323232'>").append(name).append("</font>");
			}
			
			if(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(nickName)) {
				sb.append("<font color='#CACACA'>(");
			}
			if(!TextUtils.isEmpty(nickName)) {
				sb.append(nickName);
			}
			
			if(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(nickName)) {
				sb.append(")").append("</font>");
			}
			
			nameView.setText(Html.fromHtml(sb.toString()));
			numberView.setText(TextUtils.isEmpty(mobile) ? "" : mobile);
		}
	}
}
