/*
 * Draws adapter items centred on the current index, with a gray line above and below the middle
 * slot, and shifts them by a pixel offset. The package-private scroll fields and methods are
 * shared with WheelGestureListener and WheelScrollHandler, which receive this view at
 * construction. startScrolling adds to scrollingOffset and turns each full item height into a
 * change of currentItem. justify then animates what remains toward the nearest item. Every change
 * of currentItem notifies the changing listeners in the order they were added.
 */
package com.zennebex.gongfubao.view.dataselect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 上下滚动选择的滚轮：显示适配器的各项，中间一项是当前项
 */
public class WheelView extends View {
    /**
     * Five rows fill the measured height, and onDraw paints one extra row beyond each edge so that
     * rows sliding in are not blank.
     */
    private static final int VISIBLE_ITEMS = 5;
    /** 惯性滚动的消息，停下后对齐 */
    private static final int MESSAGE_SCROLL = 0;
    /** 对齐的消息，停下后结束滚动 */
    private static final int MESSAGE_JUSTIFY = 1;
    /**
     * justify treats offsets of one pixel or less as already aligned, and adds this amount when it
     * steps a whole item.
     */
    private static final int MIN_DELTA_FOR_SCROLLING = 1;
    /**
     * Duration, in milliseconds, of the justify animation passed to Scroller.startScroll.
     */
    private static final int SCROLLING_DURATION = 400;

    NumericWheelAdapter adapter;
    int currentItem;
    /**
     * When true, indexes past either end wrap around; DatePicker sets this for the month and day
     * wheels.
     */
    boolean isCyclic;
    /**
     * Pixel shift of the rows from their resting place; a positive value moves them down and
     * points toward earlier items.
     */
    int scrollingOffset;
    /**
     * True while a drag is under way; it changes how startScrolling clamps at the ends of a
     * non-cyclic wheel.
     */
    boolean scrollingPerformed;
    /**
     * Reset to 0 whenever justify starts, matching the Scroller's start y of 0.
     */
    int lastScrollY;
    Scroller scroller;
    WheelScrollHandler scrollHandler;
    /** 字号（像素） */
    int textSize;

    private final GestureDetector gestureDetector;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 18 sp in pixels, for example 54 px at scaledDensity 3.0; DatePicker may overwrite it.
        textSize = (int) (18 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        scroller = new Scroller(context);
        scrollHandler = new WheelScrollHandler(this);
        gestureDetector = new GestureDetector(context, new WheelGestureListener(this));
        // Long press is disabled so that holding still before dragging does not end the scroll
        // events.
        gestureDetector.setIsLongpressEnabled(false);
    }

    public void setAdapter(NumericWheelAdapter adapter) {
        this.adapter = adapter;
        // Keeps currentItem inside a smaller new range by moving to the last item, which notifies
        // the listeners.
        if (currentItem >= adapter.getItemsCount()) {
            setCurrentItem(adapter.getItemsCount() - 1);
        }
        requestLayout();
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        // With no adapter, or an empty one, the call does nothing.
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int count = adapter.getItemsCount();
        if (index < 0 || index >= count) {
            if (!isCyclic) {
                return;
            }
            // For example, with 12 items, index -1 gives (-1 % 12 + 12) % 12 = 11, and index 13
            // gives 1.
            index = (index % count + count) % count;
        }
        // An unchanged index neither resets the offset nor notifies the listeners.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // The offset is zeroed before the listeners run; startScrolling saves and restores its
            // own offset around this call.
            scrollingOffset = 0;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
            invalidate();
        }
    }

    int getItemHeight() {
        // Each row is twice the text size tall, for example 108 px for 54 px text.
        return textSize * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(textSize);
        // The width fits four digits at the current text size, plus padding.
        int width = (int) paint.measureText("0000") + getPaddingLeft() + getPaddingRight();
        int height = getItemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int itemHeight = getItemHeight();
        int count = adapter.getItemsCount();
        float centerY = getHeight() / 2f;
        paint.setTextSize(textSize);
        paint.setColor(Color.parseColor("#D0D0D0"));
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
        // Moves the baseline by half of ascent plus descent, so each label is centred vertically
        // on its row's centre.
        float baseline = -(paint.descent() + paint.ascent()) / 2;
        // With five visible items, i runs from -3 to 3, giving one spare row on each side.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = currentItem + i;
            if (isCyclic) {
                index = (index % count + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            // Only the middle row at rest is drawn black; while the offset is not zero, every row
            // is gray.
            paint.setColor(i == 0 && scrollingOffset == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(adapter.getItem(index), getWidth() / 2f,
                    centerY + i * itemHeight + scrollingOffset + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are consumed even when there is no adapter, and nothing happens.
        if (adapter == null) {
            return true;
        }
        // An up event that the gesture detector did not consume aligns the wheel to the nearest
        // item.
        if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            justify();
        }
        return true;
    }

    /** 手指按下时停止惯性滚动 */
    void stopScrolling() {
        // Removes queued messages of both kinds from the handler.
        scrollHandler.removeMessages(MESSAGE_SCROLL);
        scrollHandler.removeMessages(MESSAGE_JUSTIFY);
    }

    void setNextMessage(int message) {
        // Clears older messages first, so only the new message stays queued.
        stopScrolling();
        scrollHandler.sendEmptyMessage(message);
    }

    void prepareScrolling() {
        scrollingPerformed = true;
    }

    /** 滚动delta像素，越过整项时改变当前项 */
    void startScrolling(int delta) {
        scrollingOffset += delta;
        int itemHeight = getItemHeight();
        // Integer division counts whole items crossed, truncated toward zero: offset 250 with item
        // height 108 gives 2, so pos is currentItem - 2, while -250 gives currentItem + 2.
        int count = scrollingOffset / itemHeight;
        int pos = currentItem - count;
        int itemsCount = adapter.getItemsCount();
        // Cyclic wheels wrap pos. Non-cyclic wheels clamp it, and during a drag count is
        // recomputed so that the leftover offset matches the clamped move.
        if (isCyclic && itemsCount > 0) {
            pos = (pos % itemsCount + itemsCount) % itemsCount;
        } else if (scrollingPerformed) {
            if (pos < 0) {
                count = currentItem;
                pos = 0;
            } else if (pos >= itemsCount) {
                count = currentItem - itemsCount + 1;
                pos = itemsCount - 1;
            }
        } else {
            pos = Math.min(Math.max(pos, 0), itemsCount - 1);
        }

        // Saved here because setCurrentItem zeroes scrollingOffset.
        int offset = scrollingOffset;
        if (pos != currentItem) {
            setCurrentItem(pos);
        } else {
            invalidate();
        }
        // Keeps only the part not yet turned into item changes: 250 - 2 * 108 = 34.
        scrollingOffset = offset - count * itemHeight;
        // Limits a large positive offset to between one and two view heights.
        if (getHeight() > 0 && scrollingOffset > getHeight()) {
            scrollingOffset = scrollingOffset % getHeight() + getHeight();
        }
    }

    /** 滚到最近的整项 */
    void justify() {
        if (adapter == null) {
            return;
        }
        lastScrollY = 0;
        int offset = scrollingOffset;
        int itemHeight = getItemHeight();
        boolean needToIncrease = offset > 0 ? currentItem < adapter.getItemsCount() : currentItem > 0;
        // Past half an item, the target becomes the neighbouring item: with item height 108,
        // offset 70 becomes 70 - 109 = -39, the distance given to the Scroller.
        if ((isCyclic || needToIncrease) && Math.abs((float) offset) > (float) itemHeight / 2) {
            if (offset < 0) {
                offset += itemHeight + MIN_DELTA_FOR_SCROLLING;
            } else {
                offset -= itemHeight + MIN_DELTA_FOR_SCROLLING;
            }
        }
        // One pixel or less counts as aligned, so scrolling ends at once.
        if (Math.abs(offset) > MIN_DELTA_FOR_SCROLLING) {
            scroller.startScroll(0, 0, 0, offset, SCROLLING_DURATION);
            setNextMessage(MESSAGE_JUSTIFY);
        } else {
            finishScrolling();
        }
    }

    void finishScrolling() {
        // Clearing the flag returns startScrolling to plain clamping and redraws the middle row's
        // colour.
        scrollingPerformed = false;
        invalidate();
    }
}
