/*
 * A ViewPager that, on every touch event it dispatches and whatever the swipe direction, asks its
 * parent and ancestors not to intercept, so the pager keeps the whole gesture.
 */
package com.zennebex.gongfubao.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 嵌在可下拉刷新的布局里的 ViewPager：左右滑动时不让外层拦截
 */
public class ChildViewPager extends ViewPager {

	public ChildViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (getParent() != null) {
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		return super.dispatchTouchEvent(ev);
	}
}
