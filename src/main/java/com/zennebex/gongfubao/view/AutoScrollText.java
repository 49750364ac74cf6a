/*
 * Cycles a TextView through a list of strings, showing the next one every 3000 ms by reposting
 * itself on the view's message queue.
 */
package com.zennebex.gongfubao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

/**
 * 轮播文字：每隔三秒换下一条
 */
public class AutoScrollText extends TextView implements Runnable {

	private List<String> textList;
	private int index;

	public AutoScrollText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTextList(List<String> textList) {
		this.textList = textList;
		index = 0;
		// Dropping any pending run keeps a new list from starting a second rotation alongside the
		// old one.
		removeCallbacks(this);
		run();
	}

	@Override
	public void run() {
		if (textList == null || textList.isEmpty()) {
			return;
		}
		setText(textList.get(index % textList.size()));
		index++;
		// A single item is set once and never reposted.
		if (textList.size() > 1) {
			postDelayed(this, 3000);
		}
	}
}
