/*
 * Lays an adapter's item views side by side in a LinearLayout inside a horizontal scroll view and
 * reports taps on them. setAdapter moves the DataSetObserver to the new adapter and rebuilds the
 * row. Every later change or invalidation from that adapter rebuilds the row again through
 * fillItems. Each item view gets this view as its click listener, and onClick turns the tapped
 * child's index into the adapter position.
 */
package com.zennebex.gongfubao.view.listview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * 横向列表：把适配器的每一项横排在可左右滑动的一行里；点击项时回调 OnItemClickListener（parent 为 null）
 */
public class HorizontalListView extends HorizontalScrollView implements View.OnClickListener {

    /**
     * The scroll view's only child, holding one child per adapter position, in order.
     */
    private final LinearLayout itemsLayout;
    private ListAdapter adapter;
    private AdapterView.OnItemClickListener itemClickListener;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillItems();
        }

        @Override
        public void onInvalidated() {
            fillItems();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemsLayout = new LinearLayout(context);
        addView(itemsLayout);
    }

    public void setAdapter(ListAdapter adapter) {
        // Unregistering from the old adapter first means its later changes no longer rebuild this
        // row.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        fillItems();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    // 按适配器重新生成每一项，旧的项作为 convertView 复用
    private void fillItems() {
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            // The child already at index i is offered as convertView, so an adapter that reuses it
            // causes no add or remove.
            View old = i < itemsLayout.getChildCount() ? itemsLayout.getChildAt(i) : null;
            View item = adapter.getView(i, old, itemsLayout);
            item.setOnClickListener(this);
            // A different view replaces the old one at the same index, which keeps each child's
            // index equal to its adapter position.
            if (item != old) {
                if (old != null) {
                    itemsLayout.removeViewAt(i);
                }
                itemsLayout.addView(item, i);
            }
        }
        // Drops the children beyond the new count. For example, 5 children and a count of 3
        // removes index 3 twice.
        while (itemsLayout.getChildCount() > count) {
            itemsLayout.removeViewAt(count);
        }
    }

    @Override
    public void onClick(View item) {
        if (itemClickListener != null) {
            // The tapped child's index is its adapter position. The listener gets null as its
            // parent.
            int position = itemsLayout.indexOfChild(item);
            itemClickListener.onItemClick(null, item, position, adapter.getItemId(position));
        }
    }
}
