/*
 * Adapts a list of items to an AdapterView. getView obtains a ViewHolder for the single layoutId,
 * reusing the one tagged on a recycled convertView, then hands that holder and the item at the
 * position to the subclass's bindView. The list is kept by reference, not copied.
 */
package com.zennebex.gongfubao.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Adapter基类
 * 
 * @param <T> 数据类
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
	
	protected Context context;

	protected LayoutInflater inflater;

	protected List<T> items;

	protected final int layoutId;
	
	public BaseListAdapter(Context context, List<T> items, int layoutId) {
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.items = items;
		this.layoutId = layoutId;
	}

	@Override
	public int getCount() {
		// A null list reports zero rows.
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids change when items move.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = obtainHolder(position, convertView, parent);
		// The cast is unchecked; getItem returns the element of items as Object.
		bindView(position, holder, (T) getItem(position));
		return holder.getItemView();
	}
	
	/**
	 * 获取数据集
	 * @return 列表
	 */
	public List<T> getItems() {
		return items;
	}

	/**
	 * 使用ViewHolder绑定数据
	 * 
	 * @param position
	 *            数据的位置
	 * @param holder
	 *            ViewHolder
	 */
	public abstract void bindView(int position, ViewHolder holder, T item);

	private ViewHolder obtainHolder(int position, View convertView,
			ViewGroup parent) {
		return ViewHolder.obtain(context, convertView, parent, layoutId, position);
	}

}
