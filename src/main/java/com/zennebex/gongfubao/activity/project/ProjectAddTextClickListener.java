/*
 * On click, copies the date currently selected in ProjectAddActivity's date picker into the
 * TextView given at construction.
 */
package com.zennebex.gongfubao.activity.project;

import android.view.View;
import android.widget.TextView;

class ProjectAddTextClickListener implements View.OnClickListener {

    final ProjectAddActivity activity;
    private final TextView textView;

    ProjectAddTextClickListener(ProjectAddActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        textView.setText(activity.datePicker.getSelectedDate());

    }
}
