/*
 * Lists the members of a payout, creating a PayPersionViewHolder for each new row; all binding
 * happens in that holder.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;

import com.zennebex.gongfubao.adapter.base.ClickableHolder;
import com.zennebex.gongfubao.enty.PayPersionInfo;

public class PayPersionAdapter extends ListDataAdapter<PayPersionInfo> {

	public PayPersionAdapter(Context context) {
		super(context);
	}

	@Override
	protected ClickableHolder<PayPersionInfo> createViewHolder(int position) {
		return new PayPersionViewHolder(context);
	}

}
