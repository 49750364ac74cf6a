/*
 * Binds bank entries to list rows that show a logo, a name and an alphabetical section header.
 * Rows are grouped by the first character of each entry's pinyin name. bindView shows the header
 * only on the first row of each group, which it finds by scanning the list from the top.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.base.BaseListAdapter;
import com.zennebex.gongfubao.adapter.base.ViewHolder;
import com.zennebex.gongfubao.enty.BankSelectInfo;
import com.zennebex.gongfubao.util.ImageOptions;

import java.util.List;

/**
 * 银行选择adapter
 * 
 * 
 */
public class BankSelectAdapter extends BaseListAdapter<BankSelectInfo> {

	private List<BankSelectInfo> bankList;

	public BankSelectAdapter(Context context, List<BankSelectInfo> list,
			int layoutId) {
		super(context, list, layoutId);
		this.bankList = list;
	}

	public void setBankList(List<BankSelectInfo> bankList) {
		this.bankList = bankList;
		// Both the local list and the base adapter's items are replaced, so the count and the
		// lookups stay in step.
		this.items = bankList;
		notifyDataSetChanged();
	}

	public int getSectionForPosition(int position) {
		// The section is the character code of the first character, for example 'B' gives 66.
		return bankList.get(position).getPinYinName().charAt(0);
	}

	public int getPositionForSection(int section) {
		for (int i = 0; i < this.getCount(); i++) {
			String sortStr = bankList.get(i).getPinYinName();
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == section) {
				return i;
			}
		}
		// Returns -1 when no entry matches.
		return -1;
	}

	/**
	 * 提取英文的首字母，非英文字母用#代替。
	 */
	private String getFirstLetter(String str) {
		// A blank string makes substring throw.
		String letter = str.trim().substring(0, 1).toUpperCase();
		if (letter.matches("[A-Z]")) {
			return letter;
		} else {
			return "#";
		}

	}

	@Override
	public void bindView(int position, ViewHolder holder, BankSelectInfo bankSelectInfo) {
		if(bankSelectInfo != null){
			int section = getSectionForPosition(position);
			TextView catalog = (TextView) holder.findView(R.id.catalog);
			ImageView img_bank = (ImageView) holder.findView(R.id.img_bank);
			TextView tv_bank_name = (TextView) holder.findView(R.id.tv_bank_name);
			// For pinyin names "A", "B", "B", position 2 has section 66, the scan returns index 1,
			// and the header is hidden.
			if (position == getPositionForSection(section)) {
				catalog.setVisibility(View.VISIBLE);
				catalog.setText(bankSelectInfo.getPinYinName());
			} else {
				catalog.setVisibility(View.GONE);
			}
			ImageLoader.getInstance().displayImage(bankSelectInfo.getImgUrl(), img_bank,
					ImageOptions.getInstance().getBankOptions());
			// An empty name leaves the text view unchanged.
			if(!TextUtils.isEmpty(bankSelectInfo.getName())){
				tv_bank_name.setText(bankSelectInfo.getName());
			}
		}
		
	}
	
}
