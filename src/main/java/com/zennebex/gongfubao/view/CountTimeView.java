/*
 * A horizontal row inflated from view_count_time: a value TextView between remove and add buttons,
 * each button given its own click listener object that receives this view. setTime only writes the
 * text and does not call onValueChangeListener.
 */
package com.zennebex.gongfubao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennebex.gongfubao.R;

import java.text.DecimalFormat;

/**
 * 工时输入：减号、数值、加号，每次加减 0.1
 */
public class CountTimeView extends LinearLayout {

	public interface OnTimeChangeListener {
		void onValueChanged(String value);
	}

	TextView valueText;
	/**
	 * Formats with exactly one decimal place, e.g. 3 becomes 3.0.
	 */
	final DecimalFormat valueFormat = new DecimalFormat("0.0");
	OnTimeChangeListener onValueChangeListener;

	public CountTimeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		LayoutInflater.from(context).inflate(R.layout.view_count_time, this);
		valueText = (TextView) findViewById(R.id.tv_time);
		findViewById(R.id.ib_remove).setOnClickListener(new DecreaseClickListener(this));
		findViewById(R.id.ib_add).setOnClickListener(new IncreaseClickListener(this));
	}

	public void setTime(String time) {
		valueText.setText(time);
	}

	public void setOnTimeChangeListener(OnTimeChangeListener listener) {
		this.onValueChangeListener = listener;
	}
}
