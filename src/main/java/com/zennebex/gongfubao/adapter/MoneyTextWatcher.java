/*
 * Keeps a member row's money field in a valid amount form and pushes each change into the data.
 * onTextChanged rewrites the EditText whenever the text breaks a rule. afterTextChanged stores the
 * current text on the PersionInfo at the holder's position and notifies the adapter's
 * moneyListener when one is set.
 */
package com.zennebex.gongfubao.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.zennebex.gongfubao.enty.PersionInfo;

class MoneyTextWatcher implements TextWatcher {
	final PersionAdapter.PersionViewHolder holder;

	MoneyTextWatcher(
			PersionAdapter.PersionViewHolder pPersionViewHolder) {
		holder = pPersionViewHolder;
	}

	@Override
	public void afterTextChanged(Editable s) {
		PersionInfo info = (PersionInfo) holder.adapter.getItem(holder.position);
		info.setMoney(s.toString());
		if (holder.adapter.moneyListener != null) {
			holder.adapter.moneyListener.onMoneyChanged(s.toString());
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// 这里是代码地方，就是用于做拦截的,原理是找到小数点然后就截断
		if (s.toString().contains(".")) {
			// Allows at most two decimals. For "12.345" the dot is at index 2 and 6-1-2 = 3 > 2,
			// so the text is cut to "12.34". Calling setText re-enters this watcher with the
			// shortened text.
			if (s.length() - 1 - s.toString().indexOf(".") > 2) {
				s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
				holder.moneyEdit.setText(s);
				holder.moneyEdit.setSelection(s.length());
			}
		}

		// 判断小数点第一个位置输入的，自动在前面补0

		if (s.toString().trim().substring(0).equals(".")) {
			// substring(0) returns the whole trimmed text, so this branch runs only for exactly
			// "."; the text becomes "0." with the cursor after the dot.
			s = "0" + s;
			holder.moneyEdit.setText(s);
			holder.moneyEdit.setSelection(2);
		}
		// A leading zero may only be followed by a dot: "05" is reduced to "0", while "0.5" passes
		// unchanged.
		if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
			if (!s.toString().substring(1, 2).equals(".")) {
				holder.moneyEdit.setText(s.subSequence(0, 1));
				holder.moneyEdit.setSelection(1);
				return;
			}
		}

	}

}
