/*
 * Raises the count view's number by 0.1 on each click, with no upper bound.
 */
package com.zennebex.gongfubao.view;

import android.view.View;

class IncreaseClickListener implements View.OnClickListener {
	final CountTimeView countView;

	IncreaseClickListener(CountTimeView countView) {
		this.countView = countView;
	}

	@Override
	public void onClick(View v) {
		double value = Double.parseDouble(countView.valueText.getText().toString().replace(",", ""));
		double newValue = value + 0.1;

		String formattedValue = countView.valueFormat.format(newValue);
		countView.valueText.setText(formattedValue);

		// The listener gets the unformatted sum as text, so a starting value of 0.2 is reported as
		// "0.30000000000000004" while the view shows the formatted value.
		if (countView.onValueChangeListener != null) {
			countView.onValueChangeListener.onValueChanged(newValue + "");
		}
	}
}
