/*
 * Watches touches on a FrameLayout without moving any views. On ACTION_DOWN it records the start
 * position and whether the first child can still scroll up or down. A later move past 64 dp in a
 * free direction fires the matching listener. Both the intercept path and the touch path call
 * watchPull, so the gesture is caught whether or not the child consumes it. Each refreshing flag
 * stays set until the caller invokes its complete method, which blocks repeat callbacks.
 */
package com.zennebex.gongfubao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 下拉刷新、上拉加载：内容到顶时下拉、到底时上拉超过 64dp 即回调，完成后调 onXxxRefreshComplete()
 */
public class PullToRefreshView extends FrameLayout {

	public interface OnHeaderRefreshListener {
		void onHeaderRefresh(PullToRefreshView view);
	}

	public interface OnFooterRefreshListener {
		void onFooterRefresh(PullToRefreshView view);
	}

	private OnHeaderRefreshListener headerListener;
	private OnFooterRefreshListener footerListener;
	/**
	 * Set when the header callback fires and cleared only by onHeaderRefreshComplete.
	 */
	private boolean headerRefreshing;
	private boolean footerRefreshing;
	private float downY;
	/**
	 * Armed on ACTION_DOWN and cleared after firing or on any other action, so one gesture
	 * triggers each direction at most once.
	 */
	private boolean atTop;
	private boolean atBottom;

	public PullToRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
		this.headerListener = listener;
	}

	public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
		this.footerListener = listener;
	}

	public void onHeaderRefreshComplete() {
		headerRefreshing = false;
	}

	public void onFooterRefreshComplete() {
		footerRefreshing = false;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return watchPull(event) || super.onInterceptTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return watchPull(event) || super.onTouchEvent(event);
	}

	// 记下按下时内容是否在顶部/底部；拉过 64dp 回调一次，返回 true
	private boolean watchPull(MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				View child = getChildCount() > 0 ? getChildAt(0) : null;
				downY = event.getY();
				// A missing child counts as being both at the top and at the bottom.
				atTop = child == null || !child.canScrollVertically(-1);
				atBottom = child == null || !child.canScrollVertically(1);
				return false;
			case MotionEvent.ACTION_MOVE:
				float dy = event.getY() - downY;
				// For example, at density 2.0 the pull must exceed 128 px.
				float threshold = 64 * getResources().getDisplayMetrics().density;
				if (atTop && dy > threshold) {
					atTop = false;
					if (!headerRefreshing && headerListener != null) {
						headerRefreshing = true;
						headerListener.onHeaderRefresh(this);
					}
					// Returning true intercepts the gesture, so the child gets a cancel and this
					// view takes the rest. This happens even when a refresh is already running.
					return true;
				}
				if (atBottom && -dy > threshold) {
					atBottom = false;
					if (!footerRefreshing && footerListener != null) {
						footerRefreshing = true;
						footerListener.onFooterRefresh(this);
					}
					return true;
				}
				return false;
			default:
				// Up, cancel and pointer events all disarm both directions.
				atTop = false;
				atBottom = false;
				return false;
		}
	}
}
