/*
 * Lists push messages in two row styles chosen by the item's type. Type 0 uses a news layout with
 * an image and summary text, and any other type uses a system layout with the full content. Both
 * holders show a relative time built from the creation date plus time, the title, the message text
 * and the raw date. getItemViewType and getViewTypeCount tell the list which rows share a layout.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.base.ClickableHolder;
import com.zennebex.gongfubao.enty.PushInfo;
import com.zennebex.gongfubao.util.DateUtils;
import com.zennebex.gongfubao.util.ImageOptions;
import com.lidroid.xutils.view.annotation.ViewInject;

public class PushInfoAdapter extends ListDataAdapter<PushInfo> {

	public PushInfoAdapter(Context context) {
		super(context);
	}

	@Override
	protected ClickableHolder<PushInfo> createViewHolder(int position) {
                // The holder type is picked from the item at this position. Type 0 gives a news
                // holder; 1, 2 and any other value give a system holder.
                PushInfo info = getItem(position);
		int type = info.getType();
		switch(type) {
		case 0:
			return new PushNewsHolder(context);
		case 1:
			return new PushSysHolder(context);
		case 2:
		default:
			return new PushSysHolder(context);
		}
	}

	@Override
	public int getItemViewType(int position) {
		// Returns the raw type, so every item's type must lie from 0 to 2 to fit the 3 declared
		// view types. ListView requires getItemViewType to stay below getViewTypeCount.
		return items.get(position).getType();
	}

	@Override
	public int getViewTypeCount() {
		return 3;
	}

	class PushSysHolder extends ClickableHolder<PushInfo> {
		@ViewInject(R.id.push_ly) private LinearLayout layout;
		@ViewInject(R.id.push_tv_time) private TextView timeView;
		@ViewInject(R.id.push_tv_title) private TextView titleView;
		@ViewInject(R.id.push_tv_msg) private TextView msgView;
		@ViewInject(R.id.push_tv_date) private TextView dateView;

		public PushSysHolder(Context context) {
			super(context);
		}

		@Override
		protected int getLayoutId() {
			return R.layout.ly_item_push_sys;
		}

		@Override
		protected void bindData(PushInfo data) {
			if(data != null) {
				String date = data.getCreatTime();
				String time = data.getDateTime();
				// Both parts are joined as "date time" for DateUtils.formatRelativeTime, and an
				// empty result hides the time view. If either part is empty, the time view's
				// visibility and text are not touched, so a recycled row keeps its earlier state.
				if(!TextUtils.isEmpty(date) && !TextUtils.isEmpty(time)) {
					String finalDate = DateUtils.formatRelativeTime(date + " " + time, false); 
					if(!TextUtils.isEmpty(finalDate)) {
						timeView.setVisibility(View.VISIBLE);
						timeView.setText(finalDate);
					}else {
						timeView.setVisibility(View.GONE);
					}
				}
				String title = data.getTitle();
				titleView.setText(TextUtils.isEmpty(title) ? "" : title);
				String content = data.getContent();
				msgView.setText(TextUtils.isEmpty(content) ? "" : content);
				// The date line shows the creation date alone, and is blank when the date is
				// missing.
				dateView.setText(TextUtils.isEmpty(date) ? "" : date);
				data.getWinmsdType();
			}
		}
	}

	class PushNewsHolder extends ClickableHolder<PushInfo> {
		@ViewInject(R.id.push_ly) private LinearLayout layout;
		@ViewInject(R.id.push_tv_time) private TextView timeView;
		@ViewInject(R.id.push_tv_title) private TextView titleView;
		@ViewInject(R.id.push_img) private ImageView imageView;
		@ViewInject(R.id.push_tv_msg) private TextView msgView;
		@ViewInject(R.id.push_tv_date) private TextView dateView;

		public PushNewsHolder(Context context) {
			super(context);
		}

		@Override
		protected int getLayoutId() {
			return R.layout.ly_item_push_news;
		}

		@Override
		protected void bindData(PushInfo data) {
			if(data != null) {
				String date = data.getCreatTime();
				String time = data.getDateTime();
				if(!TextUtils.isEmpty(date) && !TextUtils.isEmpty(time)) {
					String finalDate = DateUtils.formatRelativeTime(date + " " + time, false); 
					if(!TextUtils.isEmpty(finalDate)) {
						timeView.setVisibility(View.VISIBLE);
						timeView.setText(finalDate);
					}else {
						timeView.setVisibility(View.GONE);
					}
				}
				String title = data.getTitle();
				titleView.setText(TextUtils.isEmpty(title) ? "" : title);
				// News rows show the abstract rather than the full content used by system rows,
				// and they also load an image with the push options.
				String content = data.getAbsContent();
				msgView.setText(TextUtils.isEmpty(content) ? "" : content);
				dateView.setText(TextUtils.isEmpty(date) ? "" : date);
				ImageLoader.getInstance().displayImage(data.getImageUrl(), imageView, ImageOptions.getInstance().getPushOptions());
			}
		}
	}
}
