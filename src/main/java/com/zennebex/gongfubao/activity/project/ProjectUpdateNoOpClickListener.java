/*
 * Click listener whose onClick is empty. Attaching it makes a view clickable while taps on it have
 * no effect.
 */
package com.zennebex.gongfubao.activity.project;

import android.view.View;

class ProjectUpdateNoOpClickListener implements View.OnClickListener {

    final ProjectUpdateActivity activity;

    ProjectUpdateNoOpClickListener(ProjectUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
