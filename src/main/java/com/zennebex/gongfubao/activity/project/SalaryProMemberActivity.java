/*
 * Shows the members of a work-hour project as a paged list with a count header, and links to the
 * project details, the time flow, the statistics and today's time entry. refresh requests the
 * project summary through SalaryProMemberInfoCallback and restarts paging. loadPage fetches member
 * pages, and this activity is their callback. onSuccess keeps the running total in loadedMembers
 * for the count, and onError swaps in a panel with a tap-to-reload link. Adding goes AddUserDialog
 * → onPhoneSubmitted → the addMember API → AddMemberCallback, and addMember(PayPersionInfo) then
 * either appends the member locally or reloads.
 */
package com.zennebex.gongfubao.activity.project;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseListActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.ListDataAdapter;
import com.zennebex.gongfubao.adapter.TimeMoneyAdapter;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.enty.PayPersionInfo;
import com.zennebex.gongfubao.enty.ProjectMainInfo;
import com.zennebex.gongfubao.util.DateUtils;
import com.zennebex.gongfubao.util.DialogUtils;
import com.zennebex.gongfubao.view.dialog.AddUserDialog;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 工时核算项目成员Activity
 */

public class SalaryProMemberActivity extends BaseListActivity<PayPersionInfo>
        implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, AddUserDialog.AddUserListener {


    @ViewInject(R.id.ly_action)
    private LinearLayout    actionLayout;
    AddUserDialog addMemberDialog;
    String                  projectId;
    String                  creatorName;
    String                  nickName;
    ProjectMainInfo project;
    @ViewInject(R.id.ly_err)
    private RelativeLayout  errLayout;
    @ViewInject(R.id.tv_err_msg) TextView errMsgView;
    @ViewInject(R.id.ly_ok)
    private LinearLayout    okLayout;
    @ViewInject(R.id.tv_project_name) TextView projectNameView;
    @ViewInject(R.id.tv_project_company) TextView companyView;
    @ViewInject(R.id.tv_project_creatorname) TextView creatorView;
    @ViewInject(R.id.payoff_ll_projectinfo)
    private LinearLayout    projectInfoLayout;
    @ViewInject(R.id.tv_member_number) private TextView memberCountView;
    @ViewInject(R.id.tv_see) private TextView seeView;
    @ViewInject(R.id.tv_all) private TextView allView;
    private List<PayPersionInfo> members;
    /**
     * 是否是从修改资料或其它页面跳转回项目成员页面的。
     */
    private boolean resumed = false;
    /**
     * Every member page received so far. It is replaced on page 1 and appended to on later pages,
     * and only its size is shown in the header.
     */
    private List<PayPersionInfo> loadedMembers;


    @Override
    protected int getLayoutId() {
        return R.layout.ac_info_projectmember;
    }

    @Override
    protected void initData() {
        super.initData();
        setTitleText("项目成员");

        projectId = getIntent().getStringExtra("projectId");
        // Without a projectId neither the list nor the add-member dialog is created.
        if (!TextUtils.isEmpty(projectId)) {
            if (members == null) {
                members = new ArrayList<>();
            }

            addMemberDialog = new AddUserDialog(context, 0, "添加成员");
        }

    }

    @Override
    protected void initListeners() {
        super.initListeners();
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
    }

    @Override
    protected void refresh() {
        super.refresh();
        // Loads the project summary, then onRefresh restarts the member paging.
        loadMembers(projectId);
        onRefresh();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The first onResume after creation only sets the flag, so the initial load is not
        // repeated. Later resumes, such as returning from the price edit screen, reload
        // everything.
        if (resumed) {
            refresh();
        }
        resumed = true;
    }

    private void loadMembers(String projectId) {
        ApiClient.getProjectApi().getProjectSummary(context, projectId, new SalaryProMemberInfoCallback(this));
    }

    /**
     * Keeps the error and content panels mutually exclusive: true shows the content, false shows
     * the error.
     */
    private void setContentVisible(boolean visible) {
        errLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
        okLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void showLoadError() {
        errLayout.setVisibility(View.VISIBLE);
        okLayout.setVisibility(View.GONE);
        // Html renders the trailing text as a colored link. The listener is on the whole TextView,
        // so tapping anywhere on the message reloads.
        errMsgView.setText(Html.fromHtml("加载失败...<html><font color=\"#3AB2FF\">点击重新加载</font></html> "));
        errMsgView.setOnClickListener(new SalaryProMemberReloadClickListener(this));
    }

    /**
     * 进入项目成员修改个人工时工价
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Reads the item at position as given. Taps do nothing while the adapter has no items.
        List<PayPersionInfo> data = adapter.getItems();
        if (data != null && data.size() > 0) {
            PayPersionInfo info = data.get(position);
            if (info != null) {
                Intent intent = new Intent(SalaryProMemberActivity.this, AddMemberResultActivity.class);
                intent.putExtra("title", "修改工时价格");
                intent.putExtra("workerUuid", info.getUserUuid());
                intent.putExtra("headPortrait", info.getHeadPortal());
                intent.putExtra("userName", info.getUserName());
                intent.putExtra("mobile", info.getMobile());
                intent.putExtra("projectId", projectId);
                // The current price is passed along so the edit screen can show it.
                intent.putExtra("price", info.getPrice());
                startActivity(intent);
            }
        }
    }

    @OnClick({R.id.payoff_ll_projectinfo, R.id.tv_member_add, R.id.tv_see, R.id.tv_all, R.id.ly_time_state})
    private void onClick2(View v) {
        switch (v.getId()) {
            case R.id.payoff_ll_projectinfo:
                Intent intent = new Intent(context, ProjectUpdateActivity.class);
                intent.putExtra("projectId", projectId);
                intent.putExtra("creatorName", creatorName);
                intent.putExtra("nickName", nickName);
                // "1" makes ProjectUpdateActivity use its detail title.
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.tv_member_add:
                // build runs before show. The scan and submit listeners are attached on every tap,
                // and submit comes back through onPhoneSubmitted.
                addMemberDialog.build();
                addMemberDialog.show();
                addMemberDialog.setCodeClickListener(new SalaryProMemberScanClickListener(this));
                addMemberDialog.setListener(this);
                break;
            case R.id.tv_see:
                //查看流水
                Intent gotoSeeTime = new Intent(this, TimeSeeActivity.class);
                gotoSeeTime.putExtra("projectId", projectId);
                startActivity(gotoSeeTime);
                break;
            case R.id.tv_all:
                // The statistics and time-entry rows ignore taps until project is set, because
                // they forward its count type and uuid.
                if (project != null) {
                    Intent intent1 = new Intent(this, StatisticsTimeActivity.class);
                    intent1.putExtra("Counttype", project.getCounttype());
                    intent1.putExtra("uuid", project.getUuid());
                    intent1.putExtra("projectId", projectId);
                    startActivity(intent1);
                    MobclickAgent.onEvent(context, "10009");
                }
                break;
            case R.id.ly_time_state:
                if (project != null) {
                    Intent intent2 = new Intent(this, TimeInputActivity.class);
                    intent2.putExtra("Counttype", project.getCounttype());
                    intent2.putExtra("uuid", project.getUuid());
                    // Today's date in yyyy-MM-dd is the day the entry screen works on.
                    intent2.putExtra("time", DateUtils.formatNow("yyyy-MM-dd"));
                    startActivity(intent2);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPhoneSubmitted(String phone, String uuid) {
        loadingDialog.setMessage("添加成员到项目...");
        loadingDialog.show();
        // The uuid comes from the dialog. A new member starts at price "0.00" until it is edited
        // through onItemClick.
        ApiClient.getProjectApi().addMember(context, uuid, projectId, "0.00", new AddMemberCallback(this));
    }

    /**
     * A null member is ignored. When no page has loaded or the last load was empty, a full refresh
     * fetches the list from the server. Otherwise the member is appended to the adapter without a
     * reload.
     */
    public void addMember(PayPersionInfo p1) {
        if (p1 != null) {
            if (loadedMembers == null || loadedMembers.size() <= 0) {
                refresh();
            } else {
                adapter.addItem(p1);
                adapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Reads the item one before the tapped position, unlike onItemClick. The confirm text uses
        // userName and falls back to nickName when it is empty.
        final PayPersionInfo pi = adapter.getItem(position - 1);

        if (pi != null) {
            DialogUtils.showConfirmWithCancel(context, "是否删除", "确定要将" +
                    (TextUtils.isEmpty(pi.getUserName()) ? pi.getNickName() : pi.getUserName()) + "从项目组删除吗？",
                    new PayMemberClickListener(this, pi, position));
        }
        // Returning true consumes the long press, so onItemClick does not also fire for it.
        return true;
    }

    @Override
    public void onSuccess(List<PayPersionInfo> payPersionInfoCommonList) {
        super.onSuccess(payPersionInfoCommonList);
        setContentVisible(true);

        // Page 1 replaces the running list and later pages add to it. For example, 10 members on
        // page 1 and 5 on page 2 show "成员(15)". The first assignment keeps the received list
        // object itself.
        if (currentPage == 1) {
            if (loadedMembers == null) {
                loadedMembers = payPersionInfoCommonList;
            } else {
                loadedMembers.clear();
                loadedMembers.addAll(payPersionInfoCommonList);
            }
        } else {
            loadedMembers.addAll(payPersionInfoCommonList);
        }

        int size = loadedMembers.size();
        memberCountView.setText("成员(" + (size) + ")");
    }

    @Override
    public void onError(Throwable throwable, String s, int i) {
        // The base class handles the error first, then the error panel replaces the content.
        super.onError(throwable,s,i);
        showLoadError();
        setContentVisible(false);
    }

    @Override
    protected void loadPage(int page) {
        ApiClient.getProjectApi().getMemberPage(context, projectId, page,pageSize, this);
    }

    @Override
    public ListDataAdapter<PayPersionInfo> createAdapter() {
        return new TimeMoneyAdapter(this);
    }
}
