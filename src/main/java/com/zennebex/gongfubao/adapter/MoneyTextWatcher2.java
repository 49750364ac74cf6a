/*
 * Limits a row's money field to two decimals, turns a lone "." into "0." and cuts a leading "0"
 * followed by a digit back to "0". After each edit it copies the field text into the row's
 * PayPersionInfo and passes it to the adapter's money listener when one is set.
 */
package com.zennebex.gongfubao.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.zennebex.gongfubao.enty.PayPersionInfo;

class MoneyTextWatcher2 implements TextWatcher {

	final PayDifferentAdapter.PayDifferentHolder holder;
	
	MoneyTextWatcher2(PayDifferentAdapter.PayDifferentHolder holder) {
		this.holder = holder;
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

		if (s.toString().contains(".")) {
			// Counts the digits after the dot. For "12.345" that is 6 - 1 - 2 = 3, which is over
			// 2, so the text becomes "12.34". setText fires this watcher again with the shorter
			// text.
			if (s.length() - 1 - s.toString().indexOf(".") > 2) {
				s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
				holder.moneyInput.setText(s);
				holder.moneyInput.setSelection(s.length());
			}
		}
		
		if (s.toString().trim().substring(0).equals(".")) {
			s = "0" + s;
			holder.moneyInput.setText(s);
			holder.moneyInput.setSelection(2);
		}

		if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
			if (!s.toString().substring(1, 2).equals(".")) {
				holder.moneyInput.setText(s.subSequence(0, 1));
				holder.moneyInput.setSelection(1);
				return;
			}
		}
	
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		String money = holder.moneyInput.getText().toString();
		PayPersionInfo persionInfo = holder.adapter.getItem(holder.position);
		persionInfo.setMoney(money);
		if(holder.adapter.moneyChangeListener != null) {
			holder.adapter.moneyChangeListener.onMoneyChanged(s.toString());
		}
	}
}
