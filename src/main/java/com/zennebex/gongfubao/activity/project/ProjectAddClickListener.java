/*
 * Holds a ProjectAddActivity reference for use as a view click listener.
 */
package com.zennebex.gongfubao.activity.project;

import android.view.View;

class ProjectAddClickListener implements View.OnClickListener {

    final ProjectAddActivity activity;

    ProjectAddClickListener(ProjectAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
