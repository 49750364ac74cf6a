package com.zennebex.gongfubao.activity.my;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.ProjectCreatorInfo;

class ProjectCreatorCallback implements LoadCallback<ProjectCreatorInfo> {

    final ProjectCreatorClickListener listener;

    ProjectCreatorCallback(ProjectCreatorClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(ProjectCreatorInfo projectCreatorInfo) {
        listener.activity.progressDialogUtil.dismiss();
        listener.activity.page = 1;
        listener.activity.loadPage(listener.activity.page);
    }

    @Override
    public void onError(Throwable ex, String msg, int errorCode) {
        listener.activity.progressDialogUtil.dismiss();
        listener.activity.handleError(ex);
    }
}
