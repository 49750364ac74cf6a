/*
 * Lists the projects created by the user, 5 per page, and links each one to its member list. The
 * base list class drives paging through loadPage and fills the adapter created in createAdapter. A
 * tap opens InfoProMemberListActivity with the project's uuid. A long press asks for confirmation
 * before deletion. Every resume after the first reloads page 1, so changes made on other screens
 * appear.
 */
package com.zennebex.gongfubao.activity.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.zennebex.gongfubao.BaseListActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.ListDataAdapter;
import com.zennebex.gongfubao.adapter.ProjectCreatorAdapter;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.enty.ProjectCreatorInfo;
import com.zennebex.gongfubao.util.DialogUtils;
import com.zennebex.gongfubao.view.listview.PullListView;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 项目列表
 */
public class InfoProjectList extends BaseListActivity<ProjectCreatorInfo> implements AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener {
    @ViewInject(R.id.listView)
    private PullListView listView;
    /**
     * Kept from createAdapter so the click handlers can look up rows.
     */
    private ProjectCreatorAdapter adapter;
    /**
     * False until the first onResume, so the initial resume does not duplicate the base class's
     * first load.
     */
    private boolean resumed = false;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_info_projectlsit;
    }

    @Override
    protected void initData() {
        super.initData();
        setTitleText("项目管理");
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
    }

    @Override
    protected void loadPage(int page) {
        // Fixes the page size at 5 for every request, overriding the base value.
        pageSize = 5;
        ApiClient.getProjectApi().getProjectList(context, pageSize, page, this);
    }

    @Override
    public ListDataAdapter<ProjectCreatorInfo> createAdapter() {
        adapter = new ProjectCreatorAdapter(context);
        return adapter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (resumed) {
            // Paging restarts at page 1 so the list is rebuilt from the top.
            currentPage = 1;
            loadPage(currentPage);
        }
        resumed = true;

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (adapter != null) {
            // Uses the list position directly as the adapter index, unlike the long-press handler
            // below.
            ProjectCreatorInfo member = adapter.getItem(position);
            if (member != null) {
                String projectId = member.getUuid();
                Intent intent = new Intent(context, InfoProMemberListActivity.class);
                intent.putExtra("uuid", projectId);
                startActivity(intent);
            }
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter index here is one less than the list position.
        ProjectCreatorInfo info = adapter.getItem(position - 1);
        if (info != null) {
            DialogUtils.showConfirmWithCancel(context, "是否删除", "确定要将"
                    + (TextUtils.isEmpty(info.getProjectName()) ? "" : info.getProjectName()) + "从项目组删除吗？", new ProjectCreatorClickListener(this, info));
        }
        return true;
    }
}
