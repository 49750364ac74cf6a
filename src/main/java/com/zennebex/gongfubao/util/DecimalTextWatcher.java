/*
 * Rewrites the EditText in onTextChanged so it holds a well-formed amount with at most two
 * decimals. Each setText call re-enters this callback with the corrected text, and none of the
 * checks fire a second time.
 */
package com.zennebex.gongfubao.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class DecimalTextWatcher implements TextWatcher {

	private final EditText editText;

	DecimalTextWatcher(EditText editText) {
		this.editText = editText;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

		/**
		 * 小数点后超过两位时截断
		 */
		if (s.toString().contains(".")) {
			// "1.234" has three characters after the point, so it is cut to "1.23" with the cursor
			// at the end; s is reassigned so the later checks see the cut text.
			if (s.length() - 1 - s.toString().indexOf(".") > 2) {
				s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
				editText.setText(s);
				editText.setSelection(s.length());
			}
		}
		/**
		 * 如果"."在起始位置,则起始位置自动补0
		 */
		if (s.toString().trim().substring(0).equals(".")) {
			// A lone "." becomes "0." with the cursor after the point.
			s = "0" + s;
			editText.setText(s);
			editText.setSelection(2);
		}

		/**
		 * 如果起始位置为0,且第二位不是小数点,则只保留第一位
		 */
		if (s.toString().startsWith("0")&&s.toString().trim().length()>1) {
			// A leading zero not followed by a point keeps only the zero, so "05" becomes "0".
			if (!s.toString().substring(1, 2).equals(".")) {
				editText.setText(s.subSequence(0, 1));
				editText.setSelection(1);
				return;
			}
		}
	}

	@Override
	public void afterTextChanged(Editable s) {

	}
}
