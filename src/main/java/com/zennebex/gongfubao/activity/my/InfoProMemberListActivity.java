/*
 * Shows a project's summary and a paged list of its members, with ways to add and remove members.
 * initData reads the project "uuid" extra and, when it is present, prepares the add-member dialog.
 * loadData requests the project summary through ProjectMemberInfoCallback, and the base list class
 * pages members through loadPage, delivering each page to onSuccess. onSuccess keeps a running
 * members list that drives the member count and list visibility. Errors swap the content for a
 * tappable reload message. Long-pressing a row asks for confirmation before deletion, and a
 * successful add either appends the row or reloads the page.
 */
package com.zennebex.gongfubao.activity.my;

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
import com.zennebex.gongfubao.activity.project.ProjectUpdateActivity;
import com.zennebex.gongfubao.adapter.ListDataAdapter;
import com.zennebex.gongfubao.adapter.PayPersonSelectAdapter;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.enty.PayPersionInfo;
import com.zennebex.gongfubao.util.DialogUtils;
import com.zennebex.gongfubao.view.dialog.AddUserDialog;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;

public class InfoProMemberListActivity extends BaseListActivity<PayPersionInfo>
        implements AdapterView.OnItemLongClickListener, AddUserDialog.AddUserListener {
    @ViewInject(R.id.ly_err)
    private RelativeLayout errLayout;
    @ViewInject(R.id.tv_err_msg)
    TextView errMessage;
    @ViewInject(R.id.ly_ok)
    private LinearLayout okLayout;

    //项目成员
    private List<PayPersionInfo> members;

    @ViewInject(R.id.tv_project_name)
    TextView projectNameText;

    @ViewInject(R.id.tv_project_company)
    TextView projectCompanyText;

    @ViewInject(R.id.tv_project_creatorname)
    TextView creatorNameText;

    @ViewInject(R.id.payoff_ll_projectinfo)
    private LinearLayout projectInfoLayout;

    //成员列表
    @ViewInject(R.id.tv_member_number)
    private TextView memberCountText;

    @ViewInject(R.id.ly_action)
    private LinearLayout actionLayout;

    private List<PayPersionInfo> memberBuffer;

    /**
     * Project uuid from the intent; it is used for the summary request, member paging, adding
     * members and the project detail screen.
     */
    String projectId;

    /**
     * These two are passed on to ProjectUpdateActivity; they are expected to be filled by the
     * summary callback.
     */
    String creatorName;

    String nickName;

    AddUserDialog addMemberDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.ac_info_projectmember;
    }

    @Override
    protected void initData() {
        super.initData();
        setTitleText("选择成员");
        // The action bar of the shared layout is hidden on this screen.
        actionLayout.setVisibility(View.GONE);
        projectId = getIntent().getStringExtra("uuid");
        // The buffer and the add dialog are only prepared when a project id arrived; without one,
        // the add button would find addMemberDialog null.
        if (!TextUtils.isEmpty(projectId)) {
            if (memberBuffer == null) {
                memberBuffer = new ArrayList<>();
            }
            addMemberDialog = new AddUserDialog(context, 0, "添加成员");
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        listView.setOnItemLongClickListener(this);
    }

    @Override
    protected void loadData() {
        super.loadData();
        loadMembers(projectId);
    }

    /**
     * When set, returning to this screen reruns loadData to refresh the summary.
     */
    boolean needsRefresh = false;

    @Override
    protected void onResume() {
        super.onResume();
        if (needsRefresh) {
            loadData();
        }
    }

    private void loadMembers(String projectUuid) {
        ApiClient.getProjectApi().getProjectSummary(context, projectUuid, new ProjectMemberInfoCallback(this));
    }

    private void showContent(boolean b) {
        // Exactly one of the error and content layouts is visible: true shows the content, false
        // shows the error.
        errLayout.setVisibility(b ? View.GONE : View.VISIBLE);
        okLayout.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    private void handleError() {
        errLayout.setVisibility(View.VISIBLE);
        okLayout.setVisibility(View.GONE);
        // The blue text invites a tap, and the listener attached below performs the reload.
        errMessage.setText(Html.fromHtml("加载失败..." + "<html><font color=\"#3AB2FF\">点击重新加载</font></html> "));
        errMessage.setOnClickListener(new ProjectMemberReloadListener(this));
    }

    @OnClick({R.id.payoff_ll_projectinfo, R.id.tv_member_add})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.payoff_ll_projectinfo:
                Intent intent = new Intent(context, ProjectUpdateActivity.class);
                intent.putExtra("projectId", projectId);
                intent.putExtra("creatorName", creatorName);
                intent.putExtra("nickName", nickName);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.tv_member_add:
                // The dialog is rebuilt and its listeners set on each tap; a submitted phone
                // arrives in onPhoneSubmitted.
                addMemberDialog.build();
                addMemberDialog.show();
                addMemberDialog.setCodeClickListener(new ProjectMemberCaptureListener(this));
                addMemberDialog.setListener(this);
                break;
        }
    }

    @Override
    public void onPhoneSubmitted(String phone, String userUuid) {
        loadingDialog.show("添加成员到项目...");
        loadingDialog.show();
        // The new member is added with an amount of "0.00"; AddMemberCallback receives the result.
        ApiClient.getProjectApi().addMember(context, userUuid, projectId, "0.00", new AddMemberCallback(this));
    }


    public void addMemberItem(PayPersionInfo info) {
        if (info != null) {
            // A non-empty list gets the new row appended in place; an empty or unloaded list
            // reloads the current page so the list is rebuilt from the server.
            if (members != null && members.size() > 0) {
                adapter.addItem(info);
                adapter.notifyDataSetChanged();
            } else {
                loadPage(currentPage);
            }
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter index is one less than the list position passed to this listener.
        PayPersionInfo info = adapter.getItem(position - 1);
        if (info != null) {
            DialogUtils.showConfirmWithCancel(context, "是否删除", "确定要将"
                    + (TextUtils.isEmpty(info.getUserName()) ? info.getNickName() : info.getUserName()) + "从项目组删除吗？", new DeleteMemberClickListener(this, info, position));
        }
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    @Override
    public void onSuccess(List<PayPersionInfo> result) {
        super.onSuccess(result);
        showContent(true);
        // Example: page 1 with 3 results replaces members with those 3, and a page 2 with 2 more
        // raises the header to "成员(5)".
        if (currentPage == 1) {
            if (members == null) {
                members = result;
            } else {
                members.clear();
                members.addAll(result);
            }
        } else {
            members.addAll(result);
        }
        // Only an empty first page hides the list; later pages always show it with the updated
        // count.
        if (currentPage == 1 && (members == null || members.size() <= 0)) {
            listView.setVisibility(View.GONE);
        } else {
            int count = members.size();
            memberCountText.setText("成员(" + count + ")");
            listView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(Throwable ex, String url, int code) {
        // handleError and showContent(false) both leave the error layout visible and the content
        // hidden.
        handleError();
        showContent(false);
    }

    @Override
    protected void loadPage(int page) {
        ApiClient.getProjectApi().getMemberPage(context, projectId, page, pageSize, this);
    }

    @Override
    public ListDataAdapter<PayPersionInfo> createAdapter() {
        return new PayPersonSelectAdapter(this);
    }

}
