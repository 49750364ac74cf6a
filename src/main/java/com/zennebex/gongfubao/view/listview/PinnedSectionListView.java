/*
 * Draws a copy of the nearest section header over the visible rows, so it stays pinned at the top
 * of the list. After the normal children are drawn, dispatchDraw walks back from the first visible
 * position to the closest header position. It builds that header's view through the adapter and
 * paints it at the top padding, shifted up when the next visible header reaches it. Nothing extra
 * is drawn unless the adapter implements PinnedSection.
 */
package com.zennebex.gongfubao.view.listview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 分组标题滑到顶部时停留在顶部的ListView；适配器实现PinnedSection，说明哪种条目类型是分组标题
 */
public class PinnedSectionListView extends ListView {

    public interface PinnedSection {
        boolean isSectionHeader(int viewType);
    }

    /**
     * An off-screen header view that is reused as convertView on each draw and is never added as a
     * child.
     */
    private View pinnedView;

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children are drawn first, so the pinned header paints over them.
        super.dispatchDraw(canvas);
        ListAdapter adapter = getAdapter();
        if (!(adapter instanceof PinnedSection) || getChildCount() == 0) {
            return;
        }
        PinnedSection sections = (PinnedSection) adapter;
        int first = getFirstVisiblePosition();
        int section = first;
        // For example, a first visible position of 7 with headers at 3 and 9 stops at 3.
        while (section >= 0 && !sections.isSectionHeader(adapter.getItemViewType(section))) {
            section--;
        }
        // Nothing is pinned when there is no header at or before the first row. Nothing is pinned
        // either when the first row is itself a header still fully below the top padding.
        if (section < 0 || (section == first && getChildAt(0).getTop() >= getPaddingTop())) {
            return;
        }

        pinnedView = adapter.getView(section, pinnedView, this);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // The view is measured at the exact content width and with any height.
        pinnedView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = pinnedView.getMeasuredHeight();
        pinnedView.layout(0, 0, width, height);

        // 下一个分组标题把停留的标题顶上去
        int offset = 0;
        for (int i = 1; i < getChildCount(); i++) {
            int position = first + i;
            if (position < adapter.getCount() && sections.isSectionHeader(adapter.getItemViewType(position))) {
                int top = getChildAt(i).getTop() - getPaddingTop();
                // For example, a pinned height of 40 with the next header 25px below the top
                // padding gives an offset of -15, pushing the pinned header partly out of view.
                if (top < height) {
                    offset = top - height;
                }
                break;
            }
        }

        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop() + offset);
        pinnedView.draw(canvas);
        canvas.restore();
    }
}
