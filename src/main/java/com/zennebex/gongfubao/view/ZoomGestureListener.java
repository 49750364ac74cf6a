/*
 * Handles double taps on the zoom image view by animating its scale around the tap point.
 */
package com.zennebex.gongfubao.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
	final ClipZoomImageView zoomView;

	ZoomGestureListener(ClipZoomImageView zoomView) {
		this.zoomView = zoomView;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		// A double tap during a running animation is consumed and otherwise ignored.
		if (zoomView.isAutoScale) {
			return true;
		}

		float x = e.getX();
		float y = e.getY();

		// Below SCALE_MID the view zooms in to SCALE_MID, and otherwise it returns to initScale.
		// The flag is set right after posting, which blocks overlapping animations.
		if (zoomView.getScale() < ClipZoomImageView.SCALE_MID) {
			zoomView.postDelayed(zoomView.new AutoScaleRunnable(ClipZoomImageView.SCALE_MID, x, y), 16);
			zoomView.isAutoScale = true;
		} else {
			zoomView.postDelayed(zoomView.new AutoScaleRunnable(zoomView.initScale, x, y), 16);
			zoomView.isAutoScale = true;
		}

		return true;
	}
}
