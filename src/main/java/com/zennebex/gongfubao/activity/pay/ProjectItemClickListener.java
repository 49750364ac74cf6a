package com.zennebex.gongfubao.activity.pay;

import android.view.View;
import android.widget.AdapterView;

import com.zennebex.gongfubao.enty.ProjectMainInfo;

/**
 * 选择发工资的项目 . {@link #onItemClick(AdapterView, View, int, long)}
 */
class ProjectItemClickListener implements AdapterView.OnItemClickListener {
    final PayMoneyActivity activity;

    ProjectItemClickListener(PayMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.projectAdapter != null && activity.projectAdapter.getData() != null &&
                activity.projectAdapter.getItem(position) != null) {
            for (ProjectMainInfo info : activity.projectAdapter.getData()) {
                info.setChecked(false);
            }
            activity.selectedProject = activity.projectAdapter.getItem(position).getUuid();
            activity.projectAdapter.getItem(position).setChecked(true);
            activity.projectAdapter.notifyDataSetChanged();
            activity.showMonthPicker();
        }
    }
}
