/*
 * Turns touch gestures into WheelView scrolling. A tap during scrolling stops the scroll, a drag
 * feeds pixel deltas straight to the wheel, and a fling starts the wheel's Scroller. It then posts
 * message 0, which WheelScrollHandler keeps re-posting until the fling ends and then justifies.
 */
package com.zennebex.gongfubao.view.dataselect;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Wheel gestures listener
 */
class WheelGestureListener extends GestureDetector.SimpleOnGestureListener {
    final WheelView wheelView;

    WheelGestureListener(WheelView view) {
        this.wheelView = view;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true only while a scroll is running means the tap that stops a scroll is
        // consumed; otherwise the event is left unclaimed.
        if (wheelView.scrollingPerformed) {
            wheelView.scroller.forceFinished(true);
            wheelView.stopScrolling();
            return true;
        }
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        wheelView.prepareScrolling();

        // GestureDetector reports distanceY as previous minus current position, so it is negated:
        // dragging the finger down by 10px passes +10.
        wheelView.startScrolling((int) -distanceY);
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Absolute scroll position is item index times item height plus the partial offset; for
        // example item 3, height 40 and offset 5 give 125.
        wheelView.lastScrollY = wheelView.currentItem * wheelView.getItemHeight() + wheelView.scrollingOffset;

        // A cyclic wheel is effectively unbounded in both directions; a non-cyclic wheel is
        // clamped to 0 through itemCount × itemHeight.
        int maxY = wheelView.isCyclic ? Integer.MAX_VALUE : wheelView.adapter.getItemsCount() * wheelView.getItemHeight();
        int minY = wheelView.isCyclic ? -maxY : 0;
        // Velocity is negated to match the drag direction and halved to damp the fling.
        wheelView.scroller.fling(0, wheelView.lastScrollY, 0, (int) -velocityY / 2, 0, 0, minY, maxY);
        wheelView.setNextMessage(0);
        return true;
    }
}
