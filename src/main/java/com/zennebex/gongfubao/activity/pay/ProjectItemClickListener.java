/*
 * Single-choice project picker in PayMoneyActivity that leads into the month picker.
 */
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
        // Taps are ignored while the adapter, its item list or the tapped item is missing.
        if (activity.adapter != null && activity.adapter.getItems() != null &&
                activity.adapter.getItem(position) != null) {
            // Unchecking every project before checking the tapped one leaves exactly one checked.
            // Its uuid becomes selectedProject, which MonthPickCallback later sends on, and then
            // the month picker opens.
            for (ProjectMainInfo info : activity.adapter.getItems()) {
                info.setChecked(false);
            }
            activity.selectedProject = activity.adapter.getItem(position).getUuid();
            activity.adapter.getItem(position).setChecked(true);
            activity.adapter.notifyDataSetChanged();
            activity.showMonthPicker();
        }
    }
}
