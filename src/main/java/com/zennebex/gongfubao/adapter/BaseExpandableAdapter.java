/*
 * Supplies shared view-recycling logic for a two-level expandable list whose groups are of type T
 * and children of type T1. Subclasses supply data through getGroup and getChild, and row holders
 * through createGroupViewHolder and createChildViewHolder. getGroupView and getChildView create a
 * holder only when no recycled view is passed; otherwise they take the holder from the recycled
 * view's tag. They then bind the position and data and return the holder's item view. Listeners
 * from the setters are handed over only when a holder is created, so holders made before a setter
 * call keep the earlier listener.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.zennebex.gongfubao.adapter.base.ClickableHolder;
import com.zennebex.gongfubao.adapter.base.PositionHolder;
import com.zennebex.gongfubao.view.GroupEventListener;
import com.zennebex.gongfubao.view.ItemEventListener;

public abstract class BaseExpandableAdapter<T, T1> extends
		BaseExpandableListAdapter {
	protected Context context;
	protected GroupEventListener groupListener;
	protected ItemEventListener childListener;

	public BaseExpandableAdapter(Context context) {
		super();
		this.context = context;
	}

	public void setGroupListener(GroupEventListener groupListener) {
		this.groupListener = groupListener;
	}

	public void setChildListener(ItemEventListener childListener) {
		this.childListener = childListener;
	}

	@Override
	public abstract T1 getChild(int groupPosition, int childPosition);

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Every child and every group reports id 0, so ids cannot tell rows apart; hasStableIds
		// below returns false to match.
		return 0;
	}

	@Override
	public abstract T getGroup(int groupPosition);

	@Override
	public long getGroupId(int groupPosition) {
		return 0;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		ClickableHolder<T> groupHolder;
		if (convertView == null) {
			groupHolder = createGroupViewHolder(groupPosition);
			groupHolder.setListener(childListener);
		} else {
			// Relies on a recycled row's tag holding the holder that first built it; the unchecked
			// cast assumes the same item type.
			groupHolder = (ClickableHolder<T>) convertView.getTag();
		}
		groupHolder.bind(groupPosition, getGroup(groupPosition));
		return groupHolder.getItemView();
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		PositionHolder<T1> childHolder;
		if (convertView == null) {
			childHolder = createChildViewHolder(groupPosition, childPosition);
			childHolder.setListener(groupListener);
		} else {
			childHolder = (PositionHolder<T1>) convertView.getTag();
		}
		childHolder.bind(groupPosition, childPosition,
				getChild(groupPosition, childPosition));
		return childHolder.getItemView();
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Every child row is selectable, which ExpandableListView requires before it delivers
		// child clicks.
		return true;
	}

	/**
	 * Returns null by default; a subclass that shows group rows must override this, because
	 * getGroupView calls setListener on the result straight away.
	 */
	protected ClickableHolder<T> createGroupViewHolder(int groupPosition) {
		return null;
	}

	/**
	 * Returns null by default; a subclass that shows child rows must override this before
	 * getChildView runs, since the result is used without a check.
	 */
	protected PositionHolder<T1> createChildViewHolder(int groupPosition,
			int childPosition) {
		return null;
	}
}
