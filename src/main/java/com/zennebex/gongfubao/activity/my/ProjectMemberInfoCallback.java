/*
 * Fills the header of InfoProMemberListActivity from a ProjectMainInfo: the project name, a
 * company label and a creator label. The creator's nickname and name are also stored on the
 * activity. Errors go straight to handleError without touching any dialog, and a null response
 * leaves the header unchanged.
 */
package com.zennebex.gongfubao.activity.my;

import android.text.TextUtils;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.ProjectMainInfo;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.session.UserManager;

class ProjectMemberInfoCallback implements LoadCallback<ProjectMainInfo> {
    final InfoProMemberListActivity activity;
    ProjectMemberInfoCallback(InfoProMemberListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable t, String msg, int code) {
        activity.handleError(t);
    }

    @Override
    public void onSuccess(ProjectMainInfo obj) {
        if (obj != null) {
            String com = obj.getCompanyName();
            activity.nickName = obj.getCreatorNickName();
            activity.creatorName = obj.getCreatorName();
            String projectName = obj.getProjectName();
            activity.projectNameText.setText(TextUtils.isEmpty(projectName) ? "" : projectName);
            // An empty or null company name shows the "not set" unit label instead of a blank
            // value.
            activity.projectCompanyText.setText(TextUtils.isEmpty(com) ? "单位：未设置" : "单位："+com);
            UserInfo userInfo = UserManager.getInstance().getUserInfo();
            // When the creator name equals the logged-in user's name, the label becomes the
            // edit-project text. A null creator name always falls to the else branch.
            if (obj.getCreatorName() != null && obj.getCreatorName().equals(userInfo.getName())) {
                activity.creatorNameText.setText("修改项目");
            } else {
                // Otherwise the creator's real name is used, and the nickname appears only when
                // the name is empty. Each case has its own label prefix.
                activity.creatorNameText.setText(TextUtils.isEmpty(activity.creatorName) ? "创建者：" + activity.nickName : "创建人：" + activity.creatorName);
            }

        }
    }
}
