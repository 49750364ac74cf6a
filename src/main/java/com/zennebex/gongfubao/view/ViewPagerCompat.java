/*
 * Subclass of the support-library ViewPager that has only the layout-inflation constructor and
 * adds no behavior.
 */
package com.zennebex.gongfubao.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * support-v4 的 ViewPager，供布局使用
 */
public class ViewPagerCompat extends ViewPager {

	public ViewPagerCompat(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
