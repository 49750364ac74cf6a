/*
 * Removes the admin at a fixed position from ProjectAddActivity's admins list when clicked. It
 * then refreshes adminAdapter so the row disappears.
 */
package com.zennebex.gongfubao.activity.project;

import android.view.View;

class ProjectAddRemoveClickListener implements View.OnClickListener {

    private final int position;
    final ProjectAddActivity activity;

    ProjectAddRemoveClickListener(ProjectAddActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.admins.remove(position);
        activity.adminAdapter.notifyDataSetChanged();
    }
}
