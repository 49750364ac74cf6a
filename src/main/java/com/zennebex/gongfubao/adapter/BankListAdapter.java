/*
 * Fills each bank-card row from a BankListInfo. A row gets a background colour chosen by its
 * position, the bank logo loaded through Universal Image Loader, the bank name, the card type and
 * a masked card number.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.base.BaseListAdapter;
import com.zennebex.gongfubao.adapter.base.ViewHolder;
import com.zennebex.gongfubao.enty.BankListInfo;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.view.RoundImageView;

import java.util.List;

public class BankListAdapter extends BaseListAdapter<BankListInfo> {

	public BankListAdapter(Context context, List<BankListInfo> list, int layoutId) {
		super(context, list, layoutId);
	}

	@Override
	public void bindView(int position, ViewHolder holder, BankListInfo bankListInfo) {
		
		RoundImageView head_img = (RoundImageView) holder.findView(R.id.rimg_head);
		TextView tv_name = (TextView) holder.findView(R.id.bank_tv_name);
		TextView tv_card = (TextView) holder.findView(R.id.bank_tv_cardNum);
		RoundImageView rb_bg = (RoundImageView) holder.findView(R.id.bank_bg);
		TextView tv_dc_credit = (TextView) holder.findView(R.id.bank_tv_cardType);
		
		//颜色
		String[] color = { "#1A65A3", "#C65055", "#D7914C"};
		if(bankListInfo != null){
			// position % 3 cycles the three colours, so rows 0, 1, 2 and 3 get #1A65A3, #C65055,
			// #D7914C and then #1A65A3 again.
			rb_bg.setBackgroundColor(Color.parseColor(color[position % 3]));
			ImageLoader.getInstance().displayImage(bankListInfo.getImgurl(), head_img, ImageOptions.getInstance().getBankOptions());
			if(!TextUtils.isEmpty(bankListInfo.getName())){
				tv_name.setText(bankListInfo.getName());
			}
			// A null or empty card type sets an empty string.
			tv_dc_credit.setText(TextUtils.isEmpty(bankListInfo.getCardType()) ? "" : bankListInfo.getCardType());
			String cardNumber = bankListInfo.getBankCardCode() == null ? "" : bankListInfo.getBankCardCode();
			// Only the last four characters are kept, so 6222021234567890 shows as **** **** ****
			// 7890. A code shorter than four characters is shown whole, and a null code gives just
			// the mask.
			String tipsNum = "**** **** **** "+cardNumber.substring(Math.max(0, cardNumber.length() - 4), cardNumber.length());
			if(!TextUtils.isEmpty(tipsNum)){
				tv_card.setText(tipsNum);
			}
		}
	}

}
