/*
 * Lists persons whose amounts are edited inside the row. Each row shows an HTML-styled name, the
 * mobile number and an avatar, plus an EditText holding the person's money. bind runs the base
 * binding first and then writes the money string into the EditText. initEvents attaches a
 * MoneyTextWatcher built around the holder, and MoneyChangeListener is the callback type stored
 * through setMoneyListener.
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
import com.zennebex.gongfubao.enty.PersionInfo;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.view.RoundImageView;
import com.lidroid.xutils.view.annotation.ViewInject;

public class PersionAdapter extends ListDataAdapter<PersionInfo> {

	MoneyChangeListener moneyListener;
	private Context mContext;

	public PersionAdapter(Context context) {
		super(context);
		mContext = context;
	}

	@Override
	protected ClickableHolder<PersionInfo> createViewHolder(int position) {
		return new PersionViewHolder(context);
	}

	public void setMoneyListener(MoneyChangeListener moneyListener) {
		this.moneyListener = moneyListener;
	}

	public class PersionViewHolder extends ClickableHolder<PersionInfo> {
		final PersionAdapter adapter = PersionAdapter.this;

		@ViewInject(R.id.image)
		private RoundImageView headView;// 头像

		@ViewInject(R.id.name)
		protected TextView nameView;// 姓名

		@ViewInject(R.id.number)
		protected TextView numberView;

		@ViewInject(R.id.money_text)
		protected EditText moneyEdit;

		public PersionViewHolder(Context context) {
			super(context);
		}

		@Override
		protected void initViews() {
			super.initViews();
		}

		@Override
		public void bind(int position, PersionInfo bean) {
			super.bind(position, bean);
			// A null or empty money clears the EditText rather than leaving earlier text. Because
			// setText notifies attached TextWatchers, the MoneyTextWatcher added in initEvents
			// also sees this programmatic change.
			String moneyStr = TextUtils.isEmpty(bean.getMoney()) ? ""
					: bean.getMoney();
			moneyEdit.setText(moneyStr);
		}

		@Override
		protected void initEvents() {
			super.initEvents();
			// The watcher is given this holder, and it is added after the base initEvents has run.
			moneyEdit.addTextChangedListener(new MoneyTextWatcher(this));
		}

		@Override
		protected int getLayoutId() {
			return R.layout.ly_different_money_item;
		}

		@Override
		protected void bindData(PersionInfo data) {
			// 对昵称、用户名处理
			String userName = data.getName();
			String nickName = data.getNickName();
			StringBuilder nameBuffer = new StringBuilder();
			// The user name gets dark grey #323232, and the nickname goes in grey parentheses only
			// when both are present. For example, user name A and nickname B give A then a grey
			// (B); with only a nickname it appears plain, and with neither the name is empty.
			if (!TextUtils.isEmpty(userName)) {
				nameBuffer.append("<font color='#323232'>").append(userName)
						.append("</font>");
			}
			if (!TextUtils.isEmpty(userName)
					&& !TextUtils.isEmpty(nickName)) {
				nameBuffer.append("<font color='#CACACA'>(");
			}
			if (!TextUtils.isEmpty(nickName)) {
				nameBuffer.append(nickName);
			}
			if (!TextUtils.isEmpty(userName)
					&& !TextUtils.isEmpty(nickName)) {
				nameBuffer.append(")</font>");
			}
			// Html.fromHtml turns the font tags into colored spans for the TextView.
			nameView.setText(Html.fromHtml(nameBuffer.toString()));
			numberView.setText(data.getMobile());

			// The avatar loads asynchronously with the avatar display options.
			ImageLoader.getInstance().displayImage(data.getHeadPortrait(),
					headView,
					ImageOptions.getInstance().getAvatarOptions());
		}
	}

	public interface MoneyChangeListener {
		public void onMoneyChanged(String money);
	}
}
