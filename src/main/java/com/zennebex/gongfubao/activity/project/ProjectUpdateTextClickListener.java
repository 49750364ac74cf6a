/*
 * On click, copies the date currently selected in the activity's time picker into the TextView
 * given at construction, so one listener class can serve each date field.
 */
package com.zennebex.gongfubao.activity.project;

import android.view.View;
import android.widget.TextView;

class ProjectUpdateTextClickListener implements View.OnClickListener {

    final ProjectUpdateActivity activity;
    private final TextView textView;

    ProjectUpdateTextClickListener(ProjectUpdateActivity activity, TextView tv) {
        this.activity = activity;
        textView = tv;
    }

    @Override
    public void onClick(View view) {
        textView.setText(activity.timePicker.getSelectedDate());
    }
}
