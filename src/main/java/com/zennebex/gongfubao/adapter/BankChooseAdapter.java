/*
 * Binds each BankInfo in the list to a row of the layout id given to the constructor, showing the
 * bank's name.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.base.BaseListAdapter;
import com.zennebex.gongfubao.adapter.base.ViewHolder;
import com.zennebex.gongfubao.enty.BankInfo;
import com.zennebex.gongfubao.view.RoundImageView;

import java.util.List;

public class BankChooseAdapter extends BaseListAdapter<BankInfo> {

	/**
	 * The layout passed in must contain bank_choose_tv_bankname, which bindView looks up and casts
	 * to TextView.
	 */
	public BankChooseAdapter(Context context, List<BankInfo> list, int layoutId) {
		super(context, list, layoutId);
	}

	@Override
	public void bindView(int position, ViewHolder holder, BankInfo bankInfo) {
		RoundImageView bank_choose_img_choose = (RoundImageView) holder.findView(R.id.bank_choose_img_choose);
		TextView bank_choose_tv_bankname = (TextView) holder.findView(R.id.bank_choose_tv_bankname);
		// The name is set unconditionally, so a recycled row always shows the current item's name.
		bank_choose_tv_bankname.setText(bankInfo.getName());
	}
}
