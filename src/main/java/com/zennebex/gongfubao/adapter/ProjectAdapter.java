/*
 * Shows a list of ProjectMainInfo entries as rows. The adapter makes a ProjectViewHolder for each
 * row, the holder supplies the ly_item_project layout, and bindData writes the project name into
 * it.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.base.ClickableHolder;
import com.zennebex.gongfubao.enty.ProjectMainInfo;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class ProjectAdapter extends ListDataAdapter<ProjectMainInfo> {
	
	
	public ProjectAdapter(Context context) {
		super(context);
	}

	public ProjectAdapter(Context context, List<ProjectMainInfo> items) {
		super(context, items);
	}

	@Override
	protected ClickableHolder<ProjectMainInfo> createViewHolder(int position) {
		// The position argument is not used, so every row gets the same kind of holder.
		return new ProjectViewHolder(context);
	}

	public class ProjectViewHolder extends ClickableHolder<ProjectMainInfo> {
		/**
		 * These TextViews are filled by xUtils from matching ids in ly_item_project. Only
		 * tvProjectName is written in bindData.
		 */
		@ViewInject(R.id.tv_project_name) private TextView tvProjectName;
		@ViewInject(R.id.tv_project_tips) private TextView tvProjectTips;
		@ViewInject(R.id.tv_project_number) private TextView tvProjectNumber;
		@ViewInject(R.id.tv_project_overtime) private TextView tvProjectOvertime;

		public ProjectViewHolder(Context context) {
			super(context);
		}

		@Override
		protected int getLayoutId() {
			return R.layout.ly_item_project;
		}

		@Override
		protected void bindData(ProjectMainInfo entity) {
			//项目名称
			tvProjectName.setText(entity.getProjectName());
		}
	};
}
