/*
 * Handles the reply to a set-project-creator request from ProjectCreatorClickListener. The
 * returned ProjectCreatorInfo is not read; on success InfoProjectList is reset to page 1 and
 * reloaded. On failure the error goes to the activity's handler.
 */
package com.zennebex.gongfubao.activity.my;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.ProjectCreatorInfo;

class ProjectCreatorCallback implements LoadCallback<ProjectCreatorInfo> {

    final ProjectCreatorClickListener listener;

    ProjectCreatorCallback(ProjectCreatorClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(ProjectCreatorInfo projectCreatorInfo) {
        listener.activity.loadingDialog.dismiss();
        listener.activity.currentPage = 1;
        listener.activity.loadPage(listener.activity.currentPage);
    }

    @Override
    public void onError(Throwable ex, String msg, int errorCode) {
        listener.activity.loadingDialog.dismiss();
        listener.activity.handleError(ex);
    }
}
