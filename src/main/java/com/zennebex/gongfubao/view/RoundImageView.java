/*
 * Clips the ImageView's drawing to a rounded rectangle whose corner radii come from the roundWidth
 * and roundHeight attributes. A missing attribute defaults to -1, which onDraw replaces with half
 * the width or half the height. A square view with neither attribute set therefore draws as a
 * circle.
 */
package com.zennebex.gongfubao.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zennebex.gongfubao.R;

/**
 * 圆角图片：roundWidth/roundHeight 为圆角的横、纵半径，不设时画成圆形
 */
public class RoundImageView extends ImageView {

	private float roundWidth;
	private float roundHeight;
	private final Path clipPath = new Path();
	private final RectF rect = new RectF();

	public RoundImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The attributes are read only here, so the radii stay fixed for the life of the view.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
		roundWidth = a.getDimension(R.styleable.RoundImageView_roundWidth, -1);
		roundHeight = a.getDimension(R.styleable.RoundImageView_roundHeight, -1);
		a.recycle();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		rect.set(0, 0, getWidth(), getHeight());
		// For example, a 100×60 view without attributes gets radii 50 and 30, which draws an
		// ellipse.
		float rx = roundWidth < 0 ? getWidth() / 2f : roundWidth;
		float ry = roundHeight < 0 ? getHeight() / 2f : roundHeight;
		clipPath.reset();
		clipPath.addRoundRect(rect, rx, ry, Path.Direction.CW);
		// save and restore keep the clip from affecting later drawing on the same canvas.
		canvas.save();
		canvas.clipPath(clipPath);
		super.onDraw(canvas);
		canvas.restore();
	}
}
