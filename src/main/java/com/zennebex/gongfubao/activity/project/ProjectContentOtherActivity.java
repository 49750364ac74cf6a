/*
 * Shows one project's details: the id from the launching intent drives a single detail request.
 * onSuccess then fills in the title, company, duration and member count, a horizontal list of
 * managers and a list of pay entries.
 */
package com.zennebex.gongfubao.activity.project;

import android.text.TextUtils;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.PayListAdapter;
import com.zennebex.gongfubao.adapter.ProjectContentAdapter;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.enty.PayListInfo;
import com.zennebex.gongfubao.enty.ProjectContentInfo;
import com.zennebex.gongfubao.enty.ProjectMainInfo;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.NotScrollListView;
import com.zennebex.gongfubao.view.listview.HorizontalListView;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

//项目内容2
public class ProjectContentOtherActivity extends BaseActivity implements LoadCallback<ProjectMainInfo> {

    /**
     * Read from the intent in loadData; an empty value stops the request.
     */
    private String projectId;
    /**
     * Holds the last non-null response passed to onSuccess.
     */
    private ProjectMainInfo projectMainInfo;
    //项目标题
    @ViewInject(R.id.projectName)
    private TextView projectNameView;

    //公司名
    @ViewInject(R.id.companyName)
    private TextView companyNameView;
    //工期
    @ViewInject(R.id.tv_time)
    private TextView timeView;
    //成员
    @ViewInject(R.id.tv_number)
    private TextView numberView;
    //负责人
    @ViewInject(R.id.hl_listview)
    private HorizontalListView horizontalList;

    @ViewInject(R.id.listview)
    private NotScrollListView listView;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_project_content_other;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.project_content);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The dialog is shown first, and the request's callbacks are what close it.
        loadingDialog.show();
        projectId = getIntent().getStringExtra("projectId");
        // With no project id, only the toast 数据获取失败 appears and no request is sent.
        if (TextUtils.isEmpty(projectId)) {
            ToastUtils.show(this, "数据获取失败");
            return;
        }
        ApiClient.getProjectApi().getProjectDetail(context, projectId, this);

    }

    @Override
    public void onSuccess(ProjectMainInfo projectMainInfo) {
        loadingDialog.dismiss();
        if(projectMainInfo != null){
            this.projectMainInfo = projectMainInfo;
            // Name and company are set only when non-empty, so a blank field keeps the layout's
            // text.
            if(!TextUtils.isEmpty(this.projectMainInfo.getProjectName())) {
                projectNameView.setText(this.projectMainInfo.getProjectName());
            }
            if(!TextUtils.isEmpty(this.projectMainInfo.getCompanyName())) {
                companyNameView.setText(this.projectMainInfo.getCompanyName());
            }
            // With both dates the text is 'start至end'. With no end day it shows the start day
            // alone, without the 开始时间： prefix used on the manager screen. An end day without a
            // start day leaves the text unchanged.
            if (!TextUtils.isEmpty(this.projectMainInfo.getStartday()) && !TextUtils.isEmpty(this.projectMainInfo.getEndday())) {
                timeView.setText(this.projectMainInfo.getStartday() + "至" + this.projectMainInfo.getEndday());
            } else {
                if(TextUtils.isEmpty(this.projectMainInfo.getEndday())){
                    timeView.setText(this.projectMainInfo.getStartday());
                }
            }

            // A count of zero shows 还未添加成员; otherwise it shows the count plus ' 人', so 12 gives
            // '12 人'.
            if(this.projectMainInfo.getMembercount() == 0 ) {
                numberView.setText("还未添加成员");
            } else {
                numberView.setText(this.projectMainInfo.getMembercount() + " 人");
            }

            List<ProjectContentInfo> manageList = this.projectMainInfo.getManagerList();

            // The manager list is handed to the adapter as returned, with no emptiness check.
            ProjectContentAdapter adapter = new ProjectContentAdapter( this, manageList, R.layout.ly_item_leading);// 设置适配器
            horizontalList.setAdapter(adapter);
            List<PayListInfo> payLists = this.projectMainInfo.getPayList();
            // The pay adapter is attached only when there is at least one entry, so an empty or
            // null list leaves the list view without a new adapter.
            if(payLists != null && payLists.size() > 0) {
                PayListAdapter listAdapter = new PayListAdapter( this, payLists, R.layout.ly_item_pro_other);// 设置适配器
                listView.setAdapter(listAdapter);
                listView.setFocusable(false);
            }
        }

    }

    @Override
    public void onError(Throwable throwable, String s, int code) {
        // Failures close the dialog and pass the throwable on to handleError.
        loadingDialog.dismiss();

        handleError(throwable);
    }

}
