/*
 * Inflates a row layout once and stores itself as the row view's tag. On reuse it hands back that
 * tagged instance. findView caches lookups by id, so repeated binds skip findViewById.
 */
package com.zennebex.gongfubao.adapter.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 视图帮助类
 * 
 */
public class ViewHolder {

	private final SparseArray<View> views = new SparseArray<View>();

	private View itemView;

	private ViewHolder(Context context, ViewGroup parent, int layoutId,
			int position) {
		// Passing the parent with attachToRoot false applies the parent's layout params without
		// adding the view.
		this.itemView = LayoutInflater.from(context).inflate(layoutId, parent,
				false);
		// obtain reads this tag back when the view returns as convertView.
		itemView.setTag(this);
	}

	public static ViewHolder obtain(Context context, View convertView,
			ViewGroup parent, int layoutId, int position) {
		if (convertView == null) {
			return new ViewHolder(context, parent, layoutId, position);
		} else {
			return (ViewHolder) convertView.getTag();
		}
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T findView(int id) {
		View view = views.get(id);
		// An id that is not found is stored as null, so it is searched again on the next call.
		if (view == null) {
			view = itemView.findViewById(id);
			views.put(id, view);
		}

		return (T) view;
	}

	public View getItemView() {
		return itemView;
	}

}
