/*
 * Lists people with their name and mobile, showing a check image only for items whose select flag
 * is set.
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

public class SelectPersonAdapter extends ListDataAdapter<PersionInfo> {

	public SelectPersonAdapter(Context context) {
		super(context);
	}

	@Override
	protected ClickableHolder<PersionInfo> createViewHolder(int position) {
		return new SelectPersonHolder(context);
	}

	public class SelectPersonHolder extends ClickableHolder<PersionInfo> {
		@ViewInject(R.id.name) private TextView nameView;
		@ViewInject(R.id.number) private TextView numberView;
		/**
		 * Protected, so subclasses of the holder and classes in this package can reach the check
		 * image.
		 */
		@ViewInject(R.id.select_img) protected ImageView selectImg;

		public SelectPersonHolder(Context context) {
			super(context);
		}

		@Override
		protected int getLayoutId() {
			return R.layout.ly_item_select_persion;
		}

		@Override
		protected void bindData(PersionInfo data) {
			// Items must be non-null, because data is used directly here.
			nameView.setText(data.getName());
			numberView.setText(data.getMobile());
			boolean select = data.isSelect();
			// Both branches set visibility, so a recycled row never shows the previous person's
			// check mark.
			if(select) {
				selectImg.setVisibility(View.VISIBLE);
			}else {
				selectImg.setVisibility(View.GONE);
			}
		}
		
	}
	
}
