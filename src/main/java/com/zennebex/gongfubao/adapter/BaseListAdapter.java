/*
 * Single-level counterpart of the expandable base. getView reuses the holder kept in a recycled
 * row's tag, or asks createViewHolder for a new one and hands it the current item listener. It
 * then binds the position and getItem(position) and returns the holder's view.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zennebex.gongfubao.adapter.base.ClickableHolder;
import com.zennebex.gongfubao.view.ItemEventListener;

public abstract class BaseListAdapter<T> extends BaseAdapter {

	protected Context context;
	protected ItemEventListener itemListener;

	public BaseListAdapter(Context context) {
		super();
		this.context = context;
	}

	public void setItemListener(ItemEventListener itemListener) {
		this.itemListener = itemListener;
	}

	@Override
	public abstract T getItem(int position);

	/**
	 * Returns null by default; subclasses must override it, because getView calls setListener on
	 * the new holder without a check.
	 */
	protected ClickableHolder<T> createViewHolder(int position) {
		return null;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ClickableHolder<T> holder;
		if (convertView == null) {
			holder = createViewHolder(position);
			holder.setListener(itemListener);
		} else {
			holder = (ClickableHolder<T>) convertView.getTag();
		}
		T item = getItem(position);
		holder.bind(position, item);
		return holder.getItemView();
	}
}
