/*
 * Records its row position on each bind and forwards item events, tagged with that position, to an
 * optional ItemEventListener; events raised before setListener are dropped.
 */
package com.zennebex.gongfubao.adapter.base;

import android.content.Context;
import android.view.View;

import com.zennebex.gongfubao.view.ItemEventListener;

public abstract class ClickableHolder<T> extends BaseViewHolder<T> {
	
	protected ItemEventListener listener;
	
	public ClickableHolder(Context context) {
		super(context);
	}
	
	/**
	 * 设置事件监听器
	 * @param listener
	 */
	public void setListener(ItemEventListener listener) {
		this.listener = listener;
	}
	
	/**
	 * 绑定数据
	 * 
	 * @param position
	 *            数据集中的位置
	 * 
	 * @param data
	 *            数据
	 */
	public void bind(int position, T data) {
		// The position is set before bindData, so events fired during binding carry the current
		// row.
		this.position = position;
		bindData(data);
	}
	
	@Override
	protected void onItemEvent(View view, int id, Object value) {
		if (listener != null) {
			listener.onItemEvent(view, position, id, value);
		}
	}

}
