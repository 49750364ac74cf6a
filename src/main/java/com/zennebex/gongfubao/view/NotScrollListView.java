/*
 * Measures the list at its full content height so that a scrolling parent does all the scrolling.
 */
package com.zennebex.gongfubao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 放在 ScrollView 里的 ListView：高度量出全部行，自身不滚动
 */
public class NotScrollListView extends ListView {

	public NotScrollListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The shift keeps the size within the MeasureSpec size bits, and AT_MOST lets ListView add
		// up the height of every row.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
