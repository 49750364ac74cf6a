/*
 * Keeps list rows in a mutable items list and answers count and item queries from it, treating a
 * null list as empty. Subclasses supply the row holder. The add, insert, append and remove methods
 * change items in place without refreshing the view, so callers notify the adapter after editing.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据列表适配器<br>
 * 
 */
public abstract class ListDataAdapter<T> extends BaseListAdapter<T> {

    /**
     * Null until set. addItem and insertItem create an ArrayList when they need one.
     */
    protected List<T> items;

    public ListDataAdapter(final Context context) {
        super(context);
    }

    public ListDataAdapter(final Context context, final List<T> items) {
        super(context);
        this.items = items;
    }
    
	public void setItems(List<T> items) {
		this.items = items;
	}

    @Override
    public int getCount() {
        return ((items != null) ? items.size() : 0);
    }

    @Override
    public T getItem(final int position) {
        // A null list or an out-of-range position returns null instead of throwing, so position 5
        // in a 3-item list gives null.
        if ((items != null) && (position >= 0) && (position < items.size())) {
        	return items.get(position);
        } else {
        	return null;
        }
    }
    
    @Override
    public long getItemId(final int position) {
        // Every row reports id 0.
        return 0;
    }

    public List<T> getItems() {
        return items;
    }
    

    /**
     * 添加一条记录
     */
    public void addItem(final T item) {
        if (items == null) {
            items = new ArrayList<T>();
        }

        items.add(item);
    }

    public void insertItem(final int index, final T item) {
        if (items == null) {
            items = new ArrayList<T>();
        }

        // index must lie between 0 and size, so an empty list accepts only 0. Any other index
        // makes List.add throw.
        items.add(index, item);
    }

    /**
     * 追加多条记录
     */
    public void appendItems(final List<T> src) {
        if (items == null) {
            // With no list yet, src itself becomes items, so later edits change the caller's list.
            items = src;
        } else if (src != null) {
            items.addAll(src);
        }
    }

    /**
     * 移除指定位置的记录
     */
    public void removeItemAt(int index) {
        if ((items != null) && (index >= 0) && (items.size() > index)) {
            items.remove(index);
        }
    }

    /**
     * 移除一条记录
     */
    public void removeItem(final T item) {
        for (int i = 0; (items != null) && (i < items.size()); i++) {
            if (isSameItem(items.get(i), item)) {
                // Only the first match is removed.
                items.remove(i);
                break;
            }
        }
    }

    protected boolean isSameItem(final T t1, final T t2) {
        // The default compares identity. Override it to match items by content.
        return (t1 == t2);
    }

}
