/*
 * Lowers the count view's number by 0.1 on each click and reports the formatted result.
 */
package com.zennebex.gongfubao.view;

import android.view.View;

class DecreaseClickListener implements View.OnClickListener {
	final CountTimeView countView;

	DecreaseClickListener(CountTimeView countView) {
		this.countView = countView;
	}

	@Override
	public void onClick(View v) {
		// Grouping commas are stripped before parsing, so "1,234.5" reads as 1234.5. A value of
		// zero or less leaves both the text and the listener untouched.
		double value = Double.parseDouble(countView.valueText.getText().toString().replace(",", ""));
		if (value > 0.0) {
			String newValue = countView.valueFormat.format(value - 0.1);
			countView.valueText.setText(newValue);
			if (countView.onValueChangeListener != null) {
				countView.onValueChangeListener.onValueChanged(newValue);
			}
		}
	}
}
