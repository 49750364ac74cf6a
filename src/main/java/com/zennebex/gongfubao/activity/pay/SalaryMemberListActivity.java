/*
 * Lists the members of a project who are waiting for pay. The user can add members by phone or by
 * scanning, remove a member with a long press, and move on to the payment screen with the current
 * list. loadData sends two independent requests: a project summary handled by ProjectInfoCallback,
 * and the member list handled by this class as LoadCallback. The adapter holds the list, and the
 * empty view, the content view and the action bar are recomputed from it after loading or adding.
 */
package com.zennebex.gongfubao.activity.pay;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.PayPersonAdapter;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.PayPersionInfo;
import com.zennebex.gongfubao.enty.ProjectMainInfo;
import com.zennebex.gongfubao.util.DialogUtils;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.dialog.AddUserDialog;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;

/**
 * 发工资：项目成员（新流程，没有入口）
 */
public class SalaryMemberListActivity extends BaseActivity implements LoadCallback<List<PayPersionInfo>>,
        AdapterView.OnItemLongClickListener, AddUserDialog.AddUserListener {
    @ViewInject(R.id.tv_project_name)
    TextView projectNameText;
    @ViewInject(R.id.tv_project_company)
    TextView companyText;
    @ViewInject(R.id.tv_project_admin)
    TextView creatorText;
    @ViewInject(R.id.ly_member_null)
    View emptyView;
    @ViewInject(R.id.ly_ok)
    View contentView;
    @ViewInject(R.id.tv_loading)
    TextView loadingText;
    @ViewInject(R.id.listView)
    private ListView listView;
    @ViewInject(R.id.ly_action)
    private LinearLayout actionLayout;
    String projectId;
    ProjectMainInfo projectInfo;
    PayPersonAdapter memberAdapter;
    AddUserDialog addMemberDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_payoff_hasproject;
    }

    @Override
    protected void initData() {
        super.initData();
        setTitleText("项目成员");
        // Null if the intent lacks it. Every request below passes it on unchanged.
        projectId = getIntent().getStringExtra("projectId");
        memberAdapter = new PayPersonAdapter(this);
        listView.setAdapter(memberAdapter);
        addMemberDialog = new AddUserDialog(context, 0, "添加成员");
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        listView.setOnItemLongClickListener(this);
        // Tapping the failure text set in onError retries the load.
        loadingText.setOnClickListener(new ReloadMemberClickListener(this));
    }

    @Override
    protected void loadData() {
        super.loadData();
        ApiClient.getProjectApi().getProjectSummary(context, projectId, new ProjectInfoCallback(this));
        // The summary and the member list load in parallel, so their callbacks may arrive in
        // either order.
        ApiClient.getProjectApi().getPendingPayPersons(context, projectId, this);
    }

    @Override
    public void onSuccess(List<PayPersionInfo> members) {
        // Hides the line that onError may have turned into a reload link.
        loadingText.setVisibility(View.GONE);
        // A null response becomes an empty list, so the checks below always have a list to read.
        memberAdapter.setItems(members == null ? new ArrayList<PayPersionInfo>() : members);
        memberAdapter.notifyDataSetChanged();
        setActionVisivle(memberAdapter.getItems());
        boolean empty = memberAdapter.getItems().isEmpty();
        // The empty view and the content view are shown exclusively, one or the other.
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        contentView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onError(Throwable t, String msg, int code) {
        handleError(t);
        loadingText.setVisibility(View.VISIBLE);
        loadingText.setText(Html.fromHtml("加载失败...<font color=\"#3AB2FF\">点击重新加载</font>"));
    }

    /** 有成员时才显示发工资按钮 */
    final void setActionVisivle(List<PayPersionInfo> members) {
        // A null or empty list hides the action layout.
        actionLayout.setVisibility(members != null && members.size() > 0 ? View.VISIBLE : View.GONE);
    }

    public void addMember(PayPersionInfo member) {
        // A null member is ignored. Adding always leaves at least one member, so the empty view is
        // hidden without recounting.
        if (member != null) {
            memberAdapter.addItem(member);
            memberAdapter.notifyDataSetChanged();
            setActionVisivle(memberAdapter.getItems());
            emptyView.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_member_add, R.id.bt_next})
    private void onButtonClick(View v) {
        switch (v.getId()) {
            case R.id.tv_member_add:
                // The same dialog instance is reused: each tap rebuilds it and attaches the scan
                // and submit listeners again.
                addMemberDialog.build();
                addMemberDialog.show();
                addMemberDialog.setCodeClickListener(new CaptureMemberClickListener(this));
                addMemberDialog.setListener(this);
                break;
            case R.id.bt_next:
                // Guard against an empty list before handing off.
                if (memberAdapter.getItems() == null || memberAdapter.getItems().isEmpty()) {
                    ToastUtils.show(context, "还没有项目成员");
                    return;
                }
                Intent intent = new Intent(this, SalaryPayActivity.class);
                intent.putExtra("projectId", projectId);
                // The list is copied into a new ArrayList, a snapshot independent of later adapter
                // changes that goes through the Serializable putExtra overload.
                intent.putExtra("persionInfos", new ArrayList<>(memberAdapter.getItems()));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onPhoneSubmitted(String phone, String uuid) {
        loadingDialog.show();
        // Only the uuid identifies the user here, and the phone is not sent. Each new member
        // starts with the amount 0.00.
        ApiClient.getProjectApi().addMember(context, uuid, projectId, "0.00", new AddMemberCallback(this));
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        PayPersionInfo info = memberAdapter.getItem(position);
        // Nothing happens when getItem returns null, but the long press is still consumed.
        if (info != null) {
            // Prefers the user name and falls back to the nickname when the user name is empty.
            String name = TextUtils.isEmpty(info.getUserName()) ? info.getNickName() : info.getUserName();
            DialogUtils.showConfirmWithCancel(context, "是否删除", "确定要将" + name + "从项目组删除吗？",
                    new DeleteMemberClickListener(this, info, position));
        }
        // Returning true consumes the long press so no item click follows.
        return true;
    }
}
