/*
 * Applies a loaded project to the salary-project member screen. On success it stores the project,
 * creator name and nickname on the activity and shows the project and company names, using an
 * empty string when either is empty. Errors go to the activity's handler, and a null result
 * changes nothing.
 */
package com.zennebex.gongfubao.activity.project;

import android.text.TextUtils;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.ProjectMainInfo;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.session.UserManager;

class SalaryProMemberInfoCallback implements LoadCallback<ProjectMainInfo> {

    final SalaryProMemberActivity activity;

    SalaryProMemberInfoCallback(SalaryProMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable error, String msg, int code) {
        activity.handleError(error);
    }

    @Override
    public void onSuccess(ProjectMainInfo info) {
        if (info != null) {
            activity.project = info;
            String companyName = info.getCompanyName();
            activity.creatorName = info.getCreatorName();
            activity.nickName = info.getCreatorNickName();
            String projectName = info.getProjectName();
            activity.projectNameView.setText(TextUtils.isEmpty(projectName) ? "" : projectName);
            activity.companyView.setText(TextUtils.isEmpty(companyName) ? "" : companyName);
            UserInfo userInfo = UserManager.getInstance().getUserInfo();
            // When the signed-in user's name equals the creator name, the header offers the
            // edit-project action. Otherwise it shows the creator, falling back to the nickname
            // when the creator name is null or empty.
            if (userInfo != null && activity.creatorName != null && activity.creatorName.equals(userInfo.getName())) {
                activity.creatorView.setText("修改项目");
            } else {
                activity.creatorView.setText(TextUtils.isEmpty(activity.creatorName) ? "创建者：" + activity.nickName :
                        "创建者：" + activity.creatorName);
            }
        }
    }
}
