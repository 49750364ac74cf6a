/*
 * A holder for grouped lists that stores both the group and the child position on each bind, then
 * delegates to bindData; subclasses use the stored GroupEventListener.
 */
package com.zennebex.gongfubao.adapter.base;

import android.content.Context;

import com.zennebex.gongfubao.view.GroupEventListener;

public abstract class PositionHolder<T> extends BaseViewHolder<T> {

	protected int groupPosition;

	protected GroupEventListener listener;

	public PositionHolder(Context context) {
		super(context);
	}

	/**
	 * 设置事件监听器
	 * 
	 * @param listener
	 */
	public void setListener(GroupEventListener listener) {
		this.listener = listener;
	}

	/**
	 * 绑定位置
	 * 
	 * @param groupPosition
	 *            分组的位置
	 * @param position
	 *            位置
	 * @param data
	 *            数据
	 */
	public void bind(int groupPosition, int position, T data) {
		// Both positions are set before bindData, so subclass code reading them during binding
		// sees the current row.
		this.position = position;
		this.groupPosition = groupPosition;
		bindData(data);
	}

}
