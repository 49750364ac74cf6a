/*
 * Drives wheel animation from a running Scroller, one message at a time. Each message advances the
 * Scroller, passes the pixel change since the last step to the wheel, and re-posts itself with the
 * same what code until the Scroller finishes. What code 0 ends with justify(); any other code ends
 * with finishScrolling().
 */
package com.zennebex.gongfubao.view.dataselect;

import android.os.Handler;
import android.os.Message;

/**
 * Scrolling handler
 */
class WheelScrollHandler extends Handler {
    final WheelView wheelView;

    WheelScrollHandler(WheelView view) {
        this.wheelView = view;
    }

    @Override
    public void handleMessage(Message msg) {
        wheelView.scroller.computeScrollOffset();
        int currY = wheelView.scroller.getCurrY();
        // lastScrollY is shared with WheelGestureListener, which seeds it before a fling, so the
        // first delta is measured from the wheel's position at that moment.
        int delta = wheelView.lastScrollY - currY;
        wheelView.lastScrollY = currY;
        if (delta != 0) {
            wheelView.startScrolling(delta);
        }

        // scrolling is not finished when it comes to final Y
        // so, finish it manually
        if (Math.abs(currY - wheelView.scroller.getFinalY()) < 1) {
            currY = wheelView.scroller.getFinalY();
            wheelView.scroller.forceFinished(true);
        }
        // Re-sending msg.what keeps the chain's ending choice; for example a fling started with 0
        // still justifies after many steps.
        if (!wheelView.scroller.isFinished()) {
            wheelView.scrollHandler.sendEmptyMessage(msg.what);
        } else if (msg.what == 0) {
            wheelView.justify();
        } else {
            wheelView.finishScrolling();
        }
    }
}
