package com.zennebex.gongfubao.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.zennebex.gongfubao.view.ViewInjector;

/**
 * ViewHolder基类
 * 
 * @param <T>
 *            数据类型
 */
public abstract class BaseViewHolder<T> {
	public int position;
	protected View itemView;

	public BaseViewHolder(Context context) {
		// getLayoutId runs inside the base constructor, before subclass fields are set. It must
		// not depend on subclass state.
		itemView = LayoutInflater.from(context).inflate(getLayoutId(), null);
		if (itemView != null) {
			// Views are injected before initViews, so initViews and initEvents can use the
			// injected fields.
			ViewInjector.inject(this, itemView);

			initViews();
			initEvents();

			// The tag leads a recycled view back to this holder.
			itemView.setTag(this);
		}
	}

	/**
	 * 初始化视图
	 */
	protected void initViews() {

	}

	/**
	 * 初始化事件
	 */
	protected void initEvents() {

	}

	/**
	 * 获取ItemView
	 * 
	 * @return
	 */
	public View getItemView() {
		return itemView;
	}

	/**
	 * 获取布局文件ID
	 * 
	 * @return
	 */
	protected abstract int getLayoutId();

	/**
	 * 事件回调
	 * 
	 * @param view
	 *            触发事件的视图
	 * @param id
	 *            事件类型
	 * @param value
	 *            值
	 */
	protected abstract void onItemEvent(View view, int id, Object value);

	/**
	 * 绑定数据
	 * 
	 * @param data
	 */
	protected abstract void bindData(T data);

	/**
	 * 分发事件(不需要传递数据给数据回调函数)
	 * 
	 * @param view
	 * @param id
	 */
	protected void dispatchEvent(View view, int id) {
		onItemEvent(view, id, null);
	}
		
}
