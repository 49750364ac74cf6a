/*
 * Stores the project details loaded for SalaryMemberListActivity and shows them in its header. The
 * result is assigned to activity.projectInfo even when it is null, in which case the labels keep
 * their previous text. Errors only go to handleError, because no dialog was shown for this load.
 */
package com.zennebex.gongfubao.activity.pay;

import android.text.TextUtils;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.ProjectMainInfo;

class ProjectInfoCallback implements LoadCallback<ProjectMainInfo> {
    final SalaryMemberListActivity activity;

    ProjectInfoCallback(SalaryMemberListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable t, String message, int errorCode) {
        activity.handleError(t);
    }

    @Override
    public void onSuccess(final ProjectMainInfo result) {
        activity.projectInfo = result;
        if (activity.projectInfo != null) {
            String unitName = activity.projectInfo.getCompanyName();
            String creatorName = activity.projectInfo.getCreatorName();
            String projectName = activity.projectInfo.getProjectName();
            // Empty fields get fallbacks. A missing project name shows empty text, and a missing
            // company shows the "not set" unit label. A missing creator shows empty text without
            // the creator prefix.
            activity.projectNameText.setText(TextUtils
                    .isEmpty(projectName) ? ""
                            : projectName);
            activity.companyText.setText(TextUtils
                    .isEmpty(unitName) ? "单位：未设置"
                            : "单位：" +
                                    unitName);
            activity.creatorText.setText(TextUtils
                    .isEmpty(creatorName) ? "" : "创建者：" + creatorName);
        }
    }
}
