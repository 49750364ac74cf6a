/*
 * Drives a two-group expandable list: one group for projects the user created and one for projects
 * they joined, each with three child rows. Group headers are inflated from ly_item_bar_project and
 * titled from groupTitles. Child rows come from holders, a CreatedProjectHolder for group 0 and a
 * JoinedProjectHolder for any other group. Each holder gets the shared ItemEventListener and sets
 * its own icon. The child view type equals its group, so a recycled row only goes back to children
 * of the same group.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.base.ClickableHolder;
import com.zennebex.gongfubao.enty.BaseEntity;
import com.zennebex.gongfubao.enty.ProjectInfo;
import com.zennebex.gongfubao.view.ItemEventListener;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class ProjectListAdapter extends BaseExpandableListAdapter {
	private Context context = null;
	private LayoutInflater inflater = null;
	private List<?> list = null;
	private ProjectInfo projectInfo;
	private ItemEventListener listener;
	/**
	 * Its length sets both the group count and the child type count, so each title adds one group
	 * and one view type.
	 */
	public String[] groupTitles = new String[] { "我创建的项目", "我参与的项目" };

	public ProjectListAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	public void setListener(ItemEventListener listener) {
		this.listener = listener;
	}

	public void setProjectInfo(ProjectInfo projectInfo) {
		this.projectInfo = projectInfo;
	}

	public ProjectInfo getProjectInfo() {
		return projectInfo;
	}

	@Override
	public Object getChild(int arg0, int arg1) {
		// Returns null for every child, so holders receive a null entity in bind.
		return null;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public int getChildrenCount(int arg0) {
		// Each group reports three children regardless of any data.
		return 3;
	}

	@Override
	public int getChildType(int groupPosition, int childPosition) {
		// Using the group as the type requires getChildTypeCount to cover every group index, which
		// holds because both values come from groupTitles.length.
		return groupPosition;
	}

	@Override
	public int getChildTypeCount() {
		return groupTitles.length;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		final BaseProjectHolder holder;
		// A holder is built and given the listener only when there is no view to recycle, so a
		// later setListener call reaches only holders created after it.
		if (convertView == null) {
			if (groupPosition == 0) {
				holder = new CreatedProjectHolder(context);
			} else {
				holder = new JoinedProjectHolder(context);
			}
			holder.setListener(listener);
		} else {
			// The cast depends on the recycled view's tag being a BaseProjectHolder of the same
			// group, which the per-group child type keeps true.
			holder = (BaseProjectHolder) convertView.getTag();
		}
		holder.bind(childPosition, getChild(groupPosition, childPosition));
		return holder.getItemView();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groupTitles[groupPosition];
	}

	@Override
	public int getGroupCount() {
		return groupTitles.length;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		// convertView is ignored, so a new header view is inflated on every call.
		View view = inflater.inflate(R.layout.ly_item_bar_project, null);
		TextView tv_group_name = (TextView) view.findViewById(R.id.tv_group);
		tv_group_name.setText(groupTitles[groupPosition]);
		return view;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public boolean hasStableIds() {
		// The ids are group and child positions, which stay stable only while the group titles and
		// child counts do not change.
		return true;
	}

	abstract class BaseProjectHolder<T extends BaseEntity> extends
			ClickableHolder<T> implements View.OnClickListener {
		/**
		 * Icon view shared by both holder kinds; each subclass sets its own drawable in bindData.
		 */
		@ViewInject(R.id.iv_img) protected ImageView imgIcon;

		public BaseProjectHolder(Context context) {
			super(context);
		}

		@Override
		protected void initEvents() {
			super.initEvents();
		}

		@Override
		protected int getLayoutId() {
			return R.layout.ly_item_project;
		}

		@Override
		protected void bindData(T entity) {

		}
	}

	class CreatedProjectHolder extends BaseProjectHolder<ProjectInfo> {

		public CreatedProjectHolder(Context context) {
			super(context);
		}

		@Override
		protected void bindData(ProjectInfo entity) {
			super.bindData(entity);
			imgIcon.setBackgroundResource(R.drawable.project_chuangjian);
		}

		@Override
		public void onClick(View v) {

		}
	}

	class JoinedProjectHolder extends BaseProjectHolder<ProjectInfo> {

		public JoinedProjectHolder(Context context) {
			super(context);
		}

		@Override
		protected void bindData(ProjectInfo entity) {
			super.bindData(entity);
			imgIcon.setBackgroundResource(R.drawable.project_canyu);
		}

		/**
		 * Overrides initViews with an empty body, so the base class's initViews work does not run
		 * for joined-project rows.
		 */
		@Override
		protected void initViews() {

		}

		@Override
		public void onClick(View v) {
		}
	}
}
