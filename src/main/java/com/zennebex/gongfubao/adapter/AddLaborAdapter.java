/*
 * Supplies rows for AddLaborInfo items. The inherited ListDataAdapter holds the items and asks
 * createViewHolder for a holder.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.base.ClickableHolder;
import com.zennebex.gongfubao.enty.AddLaborInfo;

/**
 * 加载数据的适配器<br>
 * 
 */
public class AddLaborAdapter extends ListDataAdapter<AddLaborInfo> {

	public AddLaborAdapter(final Context context) {
		super(context);
	}

	@Override
	protected ClickableHolder<AddLaborInfo> createViewHolder(int position) {
		// Each call builds a fresh holder. The position argument does not change which holder is
		// made.
		return new AddLaborHolder(context);
	}

	private class AddLaborHolder extends ClickableHolder<AddLaborInfo> {

		public AddLaborHolder(Context context) {
			super(context);
		}

		@Override
		protected int getLayoutId() {
			// Every row inflates ly_item_time_input_square.
			return R.layout.ly_item_time_input_square;
		}

		@Override
		protected void bindData(AddLaborInfo data) {
		}
	}

}
