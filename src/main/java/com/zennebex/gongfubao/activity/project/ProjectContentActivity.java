/*
 * Shows one project's details to a manager. It fetches the project by the id passed in the intent,
 * then fills in the title, company, date range and today's tally state, and turns the manager list
 * into labelled entries for a grid. Loading starts from loadData and runs again on every resume
 * after the first. Both paths go through loadProject, whose result comes back to this activity's
 * onSuccess or onError, and each of those closes the loading dialog.
 */
package com.zennebex.gongfubao.activity.project;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.AdminAdapter;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.enty.ProjectAdminInfo;
import com.zennebex.gongfubao.enty.ProjectContentInfo;
import com.zennebex.gongfubao.enty.ProjectMainInfo;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.util.DateUtils;
import com.zennebex.gongfubao.view.NoScrollGridView;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

//项目内容
public class ProjectContentActivity extends BaseActivity implements LoadCallback<ProjectMainInfo> {
    //标题
    @ViewInject(R.id.projectName)
    private TextView projectNameView;
    //公司名
    @ViewInject(R.id.companyName)
    private TextView companyNameView;
    //时间和统计
    @ViewInject(R.id.ly_time_state)
    private LinearLayout timeStateLayout;
    @ViewInject(R.id.tv_time)
    private TextView timeView;
    @ViewInject(R.id.tv_time_state)
    private TextView timeStateView;
    @ViewInject(R.id.ly_action)
    private LinearLayout actionLayout;
    //创建人
    @ViewInject(R.id.project_tv_creator)
    private TextView creatorView;
    @ViewInject(R.id.gridview)
    private NoScrollGridView gridView;
    @ViewInject(R.id.scrollview)
    private ScrollView scrollView;

    /**
     * Read from the intent in initView and sent with every detail request.
     */
    String projectId;
    private AdminAdapter adapter;
    /**
     * Latest project passed to onSuccess; each successful reload replaces it.
     */
    ProjectMainInfo projectMainInfo;
    /**
     * Rebuilt as a new list on each successful load, so entries do not pile up across reloads.
     */
    private List<ProjectAdminInfo> adminList;
    private StringBuffer buffer;
    /**
     * False until the first onResume has run, which lets onResume skip that first call and refetch
     * only on later resumes.
     */
    private boolean isResume = false;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_project_content;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.project_content);
        setRightText("编辑");

        projectId = getIntent().getStringExtra("projectId");
        // A missing or empty creator name shows as blank text instead of the layout's default.
        String creatorName = getIntent().getStringExtra("creatorName");
        creatorView.setText(TextUtils.isEmpty(creatorName) ? "" : creatorName);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // The right-hand 编辑 text is handled by this listener, which receives the activity itself.
        setRightClickListener(new ProjectEditClickListener(this));
    }

    @Override
    protected void loadData() {
        super.loadData();

        loadProject();
    }

    private void loadProject() {
        // The dialog stays up until onSuccess or onError dismisses it, because this activity is
        // passed as the request callback.
        loadingDialog.show();

        ApiClient.getProjectApi().getProjectDetail(context, projectId, this);
    }

    @Override
    public void onSuccess(ProjectMainInfo projectMainInfo) {
        loadingDialog.dismiss();

        // A null result only closes the dialog, and the views keep what they showed before.
        if(projectMainInfo == null){
            return;
        }
        this.projectMainInfo = projectMainInfo;
        projectNameView.setText(projectMainInfo.getProjectName());
        companyNameView.setText(projectMainInfo.getCompanyName());

        // With both dates the text is 'start至end'. With no end day it becomes '开始时间：' plus the
        // start day. An end day without a start day leaves the previous text in place.
        if (!TextUtils.isEmpty(this.projectMainInfo.getStartday()) && !TextUtils.isEmpty(this.projectMainInfo.getEndday())){
            timeView.setText(this.projectMainInfo.getStartday()+"至"+this .projectMainInfo.getEndday());
        }else {
            if (TextUtils.isEmpty(this.projectMainInfo.getEndday())) {
                timeView.setText("开始时间：" + this.projectMainInfo.getStartday());
            }
        }

        // Today's date, formatted as yyyy-MM-dd, is compared with the project's last tally day as
        // plain strings. An exact match shows grey 已统计, and anything else shows orange 今日工时未统计.
        if (DateUtils.formatNow("yyyy-MM-dd").equals(projectMainInfo.getLastcountday())) {
            timeStateView.setText("已统计");
            timeStateView.setTextColor(Color.parseColor("#969696"));
        } else {
            timeStateView.setText("今日工时未统计");
            timeStateView.setTextColor(Color.parseColor("#EF8200"));
        }

        adminList = new ArrayList<>();
        List<ProjectContentInfo> manageList = projectMainInfo.getManagerList();
        UserInfo info = UserManager.getInstance().getUserInfo();
        // If there is no logged-in user, or there are no managers, the method returns before an
        // adapter is created, so the grid keeps whatever adapter it already had.
        if (info == null) {
            return;
        }

        String userId = info.getUuid();
        if (manageList == null || manageList.size() <= 0) {
            return;
        }
        for (int i = 0; i < manageList.size(); i++) {
            ProjectContentInfo manageInfo = manageList.get(i);
            ProjectAdminInfo info1 = new ProjectAdminInfo();
            info1.setImg(manageInfo.getHeadPortal());
            info1.setName(manageInfo.getManagerName());
            // Rank codes 1 to 4 map to 管理员, 轻包老板, 项目经理 and 代班. Any other code leaves the type name
            // unset, but the numeric rank is still stored below. For example, rank "3" gives
            // typeName 项目经理 and typeNum 3.
            if (manageInfo.getRank().equals("4")) {
                info1.setTypeName("代班");
            } else if (manageInfo.getRank().equals("2")) {
                info1.setTypeName("轻包老板");
            } else if (manageInfo.getRank().equals("3")) {
                info1.setTypeName("项目经理");
            } else if (manageInfo.getRank().equals("1")) {
                info1.setTypeName("管理员");
            }
            // The rank must be a numeric string, because Integer.parseInt throws
            // NumberFormatException otherwise.
            info1.setTypeNum(Integer.parseInt(manageInfo.getRank()));
            info1.setUuId(manageInfo.getManagerId());
            adminList.add(info1);
        }

        adapter = new AdminAdapter(this, adminList, R.layout.ly_project_principal);
        gridView.setAdapter(adapter);
        // Keeps the grid from taking focus inside the scroll view.
        gridView.setFocusable(false);
    }

    @Override
    public void onError(Throwable throwable, String s, int code) {
        loadingDialog.dismiss();

        handleError(throwable);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The first resume only sets the flag, and each later resume runs loadProject again.
        if(isResume){
            loadProject();
        }
        isResume = true;
    }
}
