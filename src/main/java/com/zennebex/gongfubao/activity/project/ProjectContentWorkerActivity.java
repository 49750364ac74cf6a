/*
 * Shows one project's details from a worker's side. It uses the same layout and detail request as
 * the other content screen, but lists labor entries instead of pay entries and makes each entry
 * clickable. onSuccess stores the response in projectMainInfo, and onItemClick later indexes that
 * same object's labor list, so a click does nothing until a response has arrived. Tapping an entry
 * opens TimeMoneyActivity for this project, the logged-in user and that entry's month.
 */
package com.zennebex.gongfubao.activity.project;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.LaborAdapter;
import com.zennebex.gongfubao.adapter.ProjectContentAdapter;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.enty.LaborInfo;
import com.zennebex.gongfubao.enty.ProjectContentInfo;
import com.zennebex.gongfubao.enty.ProjectMainInfo;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.NotScrollListView;
import com.zennebex.gongfubao.view.listview.HorizontalListView;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

//项目内容2
public class ProjectContentWorkerActivity extends BaseActivity implements AdapterView.OnItemClickListener,LoadCallback<ProjectMainInfo>{

    /**
     * Read in loadData and also forwarded to TimeMoneyActivity on click.
     */
    private String projectId;
    /**
     * Set by onSuccess; onItemClick returns early while it is null.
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
    @ViewInject(R.id.scrollview)
    private ScrollView scrollView;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_project_content_other;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.project_content);
        // The click listener is registered before any adapter exists, and positions only mean
        // something once onSuccess sets one.
        listView.setOnItemClickListener(this);
    }

    @Override
    protected void loadData() {
        super.loadData();
        loadingDialog.show();
        projectId = getIntent().getStringExtra("projectId");
        // An empty id gives the toast and no request is sent.
        if (TextUtils.isEmpty(projectId)) {
            ToastUtils.show(this, "数据获取失败");
            return;
        }
        ApiClient.getProjectApi().getProjectDetail(context, projectId, this);

    }

    @Override
    public void onSuccess(ProjectMainInfo projectMainInfo) {
        loadingDialog.dismiss();
        if (projectMainInfo != null){
            this.projectMainInfo = projectMainInfo;
            // Text fields change only when the response has a non-empty value.
            if(!TextUtils.isEmpty(this.projectMainInfo.getProjectName())) {
                projectNameView.setText(this.projectMainInfo.getProjectName());
            }
            if(!TextUtils.isEmpty(this.projectMainInfo.getCompanyName())) {
                companyNameView.setText(this.projectMainInfo.getCompanyName());
            }

            // Same date rule as the other content screen: 'start至end', the start day alone when
            // there is no end day, and no change when there is an end day but no start day.
            if (!TextUtils.isEmpty(this.projectMainInfo.getStartday()) && !TextUtils.isEmpty(this.projectMainInfo.getEndday())) {
                timeView.setText(this.projectMainInfo.getStartday() + "至" + this.projectMainInfo.getEndday());
            } else {
                if(TextUtils.isEmpty(this.projectMainInfo.getEndday())){
                    timeView.setText(this.projectMainInfo.getStartday());
                }
            }

            // Zero members shows 还未添加成员; any other count shows, for example, '3 人'.
            if(this.projectMainInfo.getMembercount() == 0 ) {
                numberView.setText("还未添加成员");
            } else {
                numberView.setText(this.projectMainInfo.getMembercount() + " 人");
            }

            List<ProjectContentInfo> manageList = this.projectMainInfo.getManagerList();


            UserInfo info = UserManager.getInstance().getUserInfo();


            // Without a logged-in user neither list gets an adapter, even though the text fields
            // above are already filled.
            if(info == null ){
                return;
            }

            ProjectContentAdapter adapter = new ProjectContentAdapter(this, manageList, R.layout.ly_item_leading);
            horizontalList.setAdapter(adapter);

            List<LaborInfo> laborInfos = this.projectMainInfo.getLaborInfo();

            // The rows come from getLaborInfo in order, which lets onItemClick map a position
            // straight back to that list.
            LaborAdapter listAdapter = new LaborAdapter(this, laborInfos,  R.layout.ly_item_pro_other);
            listView.setAdapter(listAdapter);
        }
    }

    @Override
    public void onError(Throwable throwable, String s, int code) {
        loadingDialog.dismiss();

        handleError(throwable);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Guards against clicks that arrive before the first successful load.
        if(projectMainInfo == null){
            return;
        }
        // Position i indexes the same labor list the adapter was built from, so both must come
        // from the same response.
        LaborInfo laborInfo = projectMainInfo.getLaborInfo().get(i);
        if(laborInfo != null) {
            Intent intent = new Intent(this, TimeMoneyActivity.class);
            intent.putExtra("projectId", projectId);
            // workerId is the logged-in user's uuid, not a member picked from the list, and time
            // carries the entry's month.
            intent.putExtra("workerId", UserManager.getInstance().getUserInfo().getUuid());
            intent.putExtra("time", laborInfo.getMonth());
            startActivity(intent);
        }
    }
}
