/*
 * Lists projects in ly_item_paymoney rows, each showing the project name and the total member
 * count with the prefix 总人数：. An image's selected state follows the item's isChecked flag.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.base.ClickableHolder;
import com.zennebex.gongfubao.enty.ProjectMainInfo;
import com.lidroid.xutils.view.annotation.ViewInject;

public class ProjectPayAdapter extends ListDataAdapter<ProjectMainInfo> {

	public ProjectPayAdapter(Context context) {
		super(context);
	}

	public void setSelectable(boolean b) {
	}

	@Override
	protected ClickableHolder<ProjectMainInfo> createViewHolder(int position) {
		return new ProjectPayViewHolder(context);
	}

	public class ProjectPayViewHolder extends ClickableHolder<ProjectMainInfo> {
		
		@ViewInject(R.id.name)
		private TextView nameView;// 项目名称

		@ViewInject(R.id.number)
		private TextView numberView;// 人数

		@ViewInject(R.id.image)
		private ImageView imageView;

		public ProjectPayViewHolder(Context context) {
			super(context);
		}

		@Override
		protected int getLayoutId() {
			return R.layout.ly_item_paymoney;
		}

		@Override
		protected void bindData(ProjectMainInfo data) {
			// data is used without a null check, so the list must not contain null items.
			nameView.setText(data.getProjectName());
			numberView.setText("总人数：" + data.getMembercount());
			// Selected state is set in both branches, so a reused row does not keep the previous
			// item's checked look.
			if (data.isChecked()) {
				imageView.setSelected(true);
			} else {
				imageView.setSelected(false);
			}
		}
	}
}
