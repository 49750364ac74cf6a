/*
 * An ImageView whose image matrix is driven by touch: pinch scaling through ScaleGestureDetector,
 * dragging by the centroid of all fingers, and a stepped animation in AutoScaleRunnable. onLayout
 * fits a new drawable once so it covers the centered square whose side is the view's shorter
 * dimension. Every later matrix change passes through checkBorder before setImageMatrix, and
 * clip() crops that square from a render of the view.
 */
package com.zennebex.gongfubao.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 裁剪用的图片：双指缩放、拖动、双击放大/还原；图片始终盖住中间的正方形，clip() 取出该正方形
 */
public class ClipZoomImageView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener {

	/**
	 * Static, so it is shared by all instances and overwritten by each instance's first layout.
	 */
	static float SCALE_MID = 2.0f; // 双击放大到的比例，布局时设为 initScale 的 2 倍
	private float scaleMax = 4.0f;

	float initScale = 1.0f;
	boolean isAutoScale;

	private final Matrix matrix = new Matrix();
	private final float[] values = new float[9];
	private final ScaleGestureDetector scaleDetector;
	private final GestureDetector gestureDetector;
	private boolean initialized;
	private float lastX, lastY;
	private int lastPointerCount;

	public ClipZoomImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, this);
		gestureDetector = new GestureDetector(context, new ZoomGestureListener(this));
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		// Clearing initialized and requesting layout makes onLayout fit the new image again.
		initialized = false;
		requestLayout();
	}

	// 中间正方形的边长
	private int clipSize() {
		return Math.min(getWidth(), getHeight());
	}

	// 首次布局：让图片刚好盖住中间正方形并居中
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		Drawable d = getDrawable();
		if (initialized || d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0) {
			return;
		}
		int dw = d.getIntrinsicWidth(), dh = d.getIntrinsicHeight();
		// The larger ratio makes both sides at least the square's side; e.g. a 1080x1920 view and
		// a 2000x1000 image give max(0.54, 1.08) = 1.08, a 2160x1080 image.
		initScale = Math.max(clipSize() * 1f / dw, clipSize() * 1f / dh);
		SCALE_MID = initScale * 2;
		scaleMax = initScale * 4;
		matrix.reset();
		// Centers the image first, then scales about the view center so it stays centered.
		matrix.postTranslate((getWidth() - dw) / 2f, (getHeight() - dh) / 2f);
		matrix.postScale(initScale, initScale, getWidth() / 2f, getHeight() / 2f);
		setImageMatrix(matrix);
		initialized = true;
	}

	public final float getScale() {
		matrix.getValues(values);
		// Only uniform scales and translations are applied to matrix, so the X scale is the scale.
		return values[Matrix.MSCALE_X];
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		float scale = getScale();
		float factor = detector.getScaleFactor();
		if (getDrawable() == null) {
			return true;
		}
		// Clamps the factor so the result stays in [initScale, scaleMax]; e.g. with initScale 1
		// (max 4), scale 3.5 and factor 1.5 give factor 4 / 3.5 ≈ 1.14.
		if (scale * factor < initScale) {
			factor = initScale / scale;
		} else if (scale * factor > scaleMax) {
			factor = scaleMax / scale;
		}
		matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
		checkBorder();
		setImageMatrix(matrix);
		return true;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector detector) {
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// When the gesture detector handles an event, neither the scale detector nor the drag code
		// below sees it.
		if (gestureDetector.onTouchEvent(event)) {
			return true;
		}
		scaleDetector.onTouchEvent(event);

		// 多指时取各指的中心点
		float x = 0, y = 0;
		int pointerCount = event.getPointerCount();
		for (int i = 0; i < pointerCount; i++) {
			x += event.getX(i);
			y += event.getY(i);
		}
		x /= pointerCount;
		y /= pointerCount;
		// A change in finger count moves the centroid, e.g. a second finger shifts it halfway
		// toward that finger, so the anchor is reset instead of treating the jump as a drag.
		if (pointerCount != lastPointerCount) {
			lastX = x;
			lastY = y;
			lastPointerCount = pointerCount;
		}

		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_MOVE:
				if (getDrawable() != null) {
					matrix.postTranslate(x - lastX, y - lastY);
					checkBorder();
					setImageMatrix(matrix);
				}
				lastX = x;
				lastY = y;
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// Resetting to 0 makes the next ACTION_DOWN re-anchor lastX and lastY.
				lastPointerCount = 0;
				break;
		}
		return true;
	}

	private RectF getMatrixRect() {
		RectF rect = new RectF();
		Drawable d = getDrawable();
		if (d != null) {
			rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
			matrix.mapRect(rect);
		}
		return rect;
	}

	// 移动图片，使其不露出中间正方形
	private void checkBorder() {
		RectF rect = getMatrixRect();
		float clipLeft = (getWidth() - clipSize()) / 2f, clipTop = (getHeight() - clipSize()) / 2f;
		float clipRight = clipLeft + clipSize(), clipBottom = clipTop + clipSize();
		float dx = 0, dy = 0;
		// At most one side per axis is corrected; e.g. an image edge at left 50 with the square's
		// left at 0 gives dx = -50.
		if (rect.left > clipLeft) {
			dx = clipLeft - rect.left;
		} else if (rect.right < clipRight) {
			dx = clipRight - rect.right;
		}
		if (rect.top > clipTop) {
			dy = clipTop - rect.top;
		} else if (rect.bottom < clipBottom) {
			dy = clipBottom - rect.bottom;
		}
		matrix.postTranslate(dx, dy);
	}

	/**
	 * 取出中间正方形里的图像
	 */
	public Bitmap clip() {
		// Renders the whole view with its current matrix into a new bitmap and crops the centered
		// square from it.
		Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		draw(new Canvas(bitmap));
		int size = clipSize();
		return Bitmap.createBitmap(bitmap, (getWidth() - size) / 2, (getHeight() - size) / 2, size, size);
	}

	/**
	 * 双击时逐帧缩放到目标比例
	 */
	class AutoScaleRunnable implements Runnable {
		private static final float BIGGER = 1.07f;
		private static final float SMALLER = 0.93f;
		private final float targetScale;
		private final float x, y;
		private final float step;

		AutoScaleRunnable(float targetScale, float x, float y) {
			this.targetScale = targetScale;
			this.x = x;
			this.y = y;
			// Each frame multiplies the scale by 1.07 when growing or by 0.93 when shrinking.
			step = getScale() < targetScale ? BIGGER : SMALLER;
		}

		@Override
		public void run() {
			matrix.postScale(step, step, x, y);
			checkBorder();
			setImageMatrix(matrix);
			float scale = getScale();
			if ((step > 1f && scale < targetScale) || (step < 1f && scale > targetScale)) {
				// Reposts every 16 ms until the scale passes the target; e.g. from 1 to 2 this
				// takes 11 frames and reaches about 2.105.
				postDelayed(this, 16);
			} else {
				// The final factor lands exactly on the target, e.g. 2 / 2.105 ≈ 0.95, and
				// isAutoScale is then cleared.
				float last = targetScale / scale;
				matrix.postScale(last, last, x, y);
				checkBorder();
				setImageMatrix(matrix);
				isAutoScale = false;
			}
		}
	}
}
