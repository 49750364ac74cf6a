/*
 * Lists workers for entering days worked. Each row shows an avatar, a combined name, a masked
 * phone and a CountTimeView. Binding fills the view from the item's day labor and attaches a
 * TimeChangeListener that writes later changes back into the item at the holder's position.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.base.ClickableHolder;
import com.zennebex.gongfubao.enty.AddLaborInfo;
import com.zennebex.gongfubao.util.ActivityHelper;
import com.zennebex.gongfubao.util.DataUtils;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.view.CountTimeView;
import com.zennebex.gongfubao.view.RoundImageView;
import com.lidroid.xutils.view.annotation.ViewInject;

public class TimeInputAdapter extends ListDataAdapter<AddLaborInfo> {

	public TimeInputAdapter(Context context) {
		super(context);
	}

	@Override
	protected ClickableHolder<AddLaborInfo> createViewHolder(int position) {
		return new TimeInputHolder(context);
	}

	class TimeInputHolder extends ClickableHolder<AddLaborInfo> {
		@ViewInject(R.id.rimg_head) private RoundImageView avatarView;
		@ViewInject(R.id.tv_name) private TextView nameView;
		@ViewInject(R.id.tv_phone) private TextView phoneView;
		@ViewInject(R.id.cv_time) private CountTimeView timeView;

		// owning adapter, read by the time change listener
		final TimeInputAdapter adapter = TimeInputAdapter.this;

		public TimeInputHolder(Context context) {
			super(context);
		}

		@Override
		protected int getLayoutId() {
			return R.layout.ly_item_time_input;
		}

		@Override
		protected void bindData(AddLaborInfo data) {
			if (data != null) {
				String headUrl = data.getHeadPortrait();
				ImageLoader.getInstance().displayImage(headUrl, avatarView, ImageOptions.getInstance().getUserImageOptions());
				String name = ActivityHelper.combine(data.getUsername(),
						data.getNickName());
				nameView.setText(name);
				// The phone is masked before display. An empty mobile leaves the phone view
				// unchanged.
				if (!TextUtils.isEmpty(data.getMobile()))
					phoneView.setText(DataUtils.maskPhone(data.getMobile()));
				// A null or 0 day labor is replaced in the item itself by 1.0, so the view shows
				// "1.0" and the stored value matches. Any other value, such as 0.5, is shown as
				// "0.5".
				if (data.getDayLabor() == null || data.getDayLabor() == 0) {
					data.setDayLabor(1d);
					timeView.setTime(data.getDayLabor() + "");
				} else {
					timeView.setTime(data.getDayLabor() + "");
				}
				// A new listener is made on each bind. It captures the holder, not the position,
				// so it writes to whichever item the holder is bound to when the value changes.
				timeView.setOnTimeChangeListener(new TimeChangeListener(TimeInputHolder.this));
			}
		}
	}
	
}
