/*
 * Fills the project-edit screen from a loaded project. On success it stores the project on
 * ProjectUpdateActivity, copies the name, company and start and end dates into its views, and
 * turns each manager entry into a ProjectAdminInfo shown in the admin grid. Errors go to the
 * activity's handler, and a null result changes nothing.
 */
package com.zennebex.gongfubao.activity.project;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.AdminAdapter;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.ProjectAdminInfo;
import com.zennebex.gongfubao.enty.ProjectContentInfo;
import com.zennebex.gongfubao.enty.ProjectMainInfo;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.session.UserManager;

import java.util.ArrayList;
import java.util.List;

class ProjectUpdateInfoCallback implements LoadCallback<ProjectMainInfo> {

    final ProjectUpdateActivity activity;

    ProjectUpdateInfoCallback(ProjectUpdateActivity activity) {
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
            activity.projectNameInput.setText(info.getProjectName());
            activity.companyNameInput.setText(info.getCompanyName());
            activity.startTimeView.setText(info.getStartday());
            activity.overTimeView.setText(info.getEndday());
            // The admin list is replaced on every load, so reloading never appends duplicates. It
            // stays empty when no user is signed in or the manager list is empty, and in that case
            // the grid keeps whatever adapter it had before.
            activity.admins = new ArrayList<>();
            List<ProjectContentInfo> list = info.getManagerList();
            UserInfo userInfo = UserManager.getInstance().getUserInfo();
            if (userInfo != null) {
                userInfo.getUuid();
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        ProjectContentInfo item = list.get(i);
                        ProjectAdminInfo adminInfo = new ProjectAdminInfo();
                        adminInfo.setImg(item.getHeadPortal());
                        adminInfo.setName(item.getManagerName());
                        // Rank codes 1 to 4 each map to the display label shown. Any other rank
                        // gets no label but still receives its number below. Each rank must be
                        // non-null, because equals is called on it.
                        if (item.getRank().equals("4")) {
                            adminInfo.setTypeName("代班");
                        } else if (item.getRank().equals("2")) {
                            adminInfo.setTypeName("轻包老板");
                        } else if (item.getRank().equals("3")) {
                            adminInfo.setTypeName("项目经理");
                        } else if (item.getRank().equals("1")) {
                            adminInfo.setTypeName("管理员");
                        }
                        // The rank is parsed as an int, so a non-numeric rank throws
                        // NumberFormatException here; for example, rank "3" yields type number 3.
                        adminInfo.setTypeNum(Integer.parseInt(item.getRank()));
                        adminInfo.setUuId(item.getManagerId());
                        activity.admins.add(adminInfo);
                    }
                    activity.adminAdapter = new AdminAdapter(activity, activity.admins, R.layout.ly_project_principal);
                    activity.adminGridView.setAdapter(activity.adminAdapter);
                    activity.adminGridView.setFocusable(false);
                }
            }
        }
    }
}
