/*
 * Click handler tied to one ProjectCreatorInfo row of InfoProjectList: it shows the loading dialog
 * and sends that row's uuid to setProjectCreator, with a ProjectCreatorCallback that reloads the
 * list afterwards.
 */
package com.zennebex.gongfubao.activity.my;

import android.view.View;

import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.enty.ProjectCreatorInfo;

class ProjectCreatorClickListener implements View.OnClickListener {

    final InfoProjectList activity;
    private final ProjectCreatorInfo info;

    ProjectCreatorClickListener(InfoProjectList activity, ProjectCreatorInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        activity.loadingDialog.show();
        ApiClient.getProjectApi().setProjectCreator(activity.context, info.getUuid(), new ProjectCreatorCallback(this));
    }

}
