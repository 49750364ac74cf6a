/*
 * Self-drawn on/off toggle. A click flips isOpen, redraws the view and tells the listener the new
 * state, while setState changes the state silently. It asks for 50×30 dp unless the parent's spec
 * sets the size. It paints a rounded track with a white knob at the end that matches the state.
 */
package com.zennebex.gongfubao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关：点击切换开/关，并回调 SlideListener
 */
public class SlideSwitch extends View {

	public interface SlideListener {
		void onSwitchOn();

		void onSwitchOff();
	}

	private boolean isOpen;
	private SlideListener listener;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public SlideSwitch(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Makes View's touch handling reach performClick on a tap.
		setClickable(true);
	}

	/**
	 * 设置开关状态（不回调）
	 */
	public void setState(boolean open) {
		isOpen = open;
		invalidate();
	}

	public void setSlideListener(SlideListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean performClick() {
		// The state flips and the listener runs before super.performClick, so any OnClickListener
		// already sees the new state.
		isOpen = !isOpen;
		invalidate();
		if (listener != null) {
			if (isOpen) {
				listener.onSwitchOn();
			} else {
				listener.onSwitchOff();
			}
		}
		return super.performClick();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		// resolveSize keeps the wanted size unless an EXACTLY spec, or a smaller AT_MOST spec,
		// limits it.
		setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
				resolveSize((int) (30 * density), heightMeasureSpec));
	}

	// 底色：开为蓝色，关为灰色；白色圆块在右（开）或左（关）
	@Override
	protected void onDraw(Canvas canvas) {
		// r is half the height, which makes the track ends semicircles; the knob is 2 px smaller
		// than r, so a rim of track shows around it.
		float w = getWidth(), h = getHeight(), r = h / 2f;
		paint.setColor(isOpen ? Color.rgb(0x3a, 0x8e, 0xe6) : Color.LTGRAY);
		canvas.drawRoundRect(0, 0, w, h, r, r, paint);
		paint.setColor(Color.WHITE);
		canvas.drawCircle(isOpen ? w - r : r, r, r - 2, paint);
	}
}
