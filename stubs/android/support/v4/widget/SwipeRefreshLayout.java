// Stand-in for support-v4's SwipeRefreshLayout (not in r7): a FrameLayout whose pull-down past 64dp calls onRefresh.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener listener;

    private boolean refreshing;

    private float downY = -1;

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * This stub only stores the flag and draws nothing, unlike the support library's
     * SwipeRefreshLayout, which also shows or hides its progress circle.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return watchPull(event) || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return watchPull(event) || super.onTouchEvent(event);
    }

    // Tracks a pull that starts while the content is at its top; returns true once it has fired.
    private boolean watchPull(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                View child = getChildCount() > 0 ? getChildAt(0) : null;
                downY = child != null && child.canScrollVertically(-1) ? -1 : event.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float threshold = 64 * getResources().getDisplayMetrics().density;
                if (downY >= 0 && event.getY() - downY > threshold) {
                    downY = -1;
                    if (!refreshing && listener != null) {
                        refreshing = true;
                        listener.onRefresh();
                    }
                    return true;
                }
                return false;
            default:
                downY = -1;
                return false;
        }
    }
}
