/*
 * Draws one dot per ViewPager page, white for the current page and gray for the rest, and redraws
 * when the pager reports a newly selected page.
 */
package com.zennebex.gongfubao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * ViewPager 的页码圆点，当前页为白色
 */
public class IndicatorView extends View implements ViewPager.OnPageChangeListener {

	private ViewPager viewPager;
	private int current;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public IndicatorView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setViewPager(ViewPager viewPager) {
		this.viewPager = viewPager;
		current = viewPager.getCurrentItem();
		// This setter keeps one listener, so it replaces any listener set earlier through the same
		// method.
		viewPager.setOnPageChangeListener(this);
		requestLayout();
		invalidate();
	}

	private int getCount() {
		return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
	}

	private float dot() {
		// 6 dp in pixels; each dot slot is twice this wide and the drawn dot has this as its
		// diameter.
		return 6 * getResources().getDisplayMetrics().density;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(resolveSize((int) (getCount() * dot() * 2), widthMeasureSpec),
				resolveSize((int) (dot() * 2), heightMeasureSpec));
	}

	// 圆点居中排开，间隔一个圆点直径
	@Override
	protected void onDraw(Canvas canvas) {
		int count = getCount();
		float d = dot();
		// Centers the row; e.g. density 2 gives d = 12 px, so 3 pages take 72 px and dot centers
		// sit at left + 12, 36 and 60 with radius 6.
		float left = (getWidth() - count * d * 2) / 2f;
		for (int i = 0; i < count; i++) {
			paint.setColor(i == current ? Color.WHITE : Color.GRAY);
			canvas.drawCircle(left + d + i * d * 2, getHeight() / 2f, d / 2f, paint);
		}
	}

	@Override
	public void onPageSelected(int position) {
		current = position;
		invalidate();
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
