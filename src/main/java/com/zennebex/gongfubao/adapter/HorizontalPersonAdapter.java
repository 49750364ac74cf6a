/*
 * Renders PersionInfo items in ly_horizontal_item rows. Each row shows the name and a selection
 * mark that is visible only when the item's isSelect flag is set.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.base.ClickableHolder;
import com.zennebex.gongfubao.enty.PersionInfo;
import com.lidroid.xutils.view.annotation.ViewInject;

public class HorizontalPersonAdapter extends ListDataAdapter<PersionInfo> {
	/**
	 * Keeps the constructor context, which is then used to build each holder.
	 */
	private Context context3;

	public HorizontalPersonAdapter(Context context) {
		super(context);
		this.context3 = context;
	}

	@Override
	protected ClickableHolder<PersionInfo> createViewHolder(int position) {
		return new HorizontalPersonHolder(context3);
	}

	class HorizontalPersonHolder extends ClickableHolder<PersionInfo> {

		@ViewInject(value = R.id.select_img)
		protected ImageView selectImage;
		@ViewInject(value = R.id.name)
		protected TextView nameView;

		public HorizontalPersonHolder(Context context) {
			super(context);
		}

		@Override
		protected int getLayoutId() {
			return R.layout.ly_horizontal_item;
		}

		@Override
		protected void bindData(PersionInfo data) {
			// data is used without a null check, so the item list must not contain nulls.
			nameView.setText(data.getName());
			// Both branches set visibility, so a recycled view never keeps a previous item's mark.
			if (data.isSelect()) {
				selectImage.setVisibility(View.VISIBLE);
			} else {
				selectImage.setVisibility(View.GONE);
			}
		}
	}

}
