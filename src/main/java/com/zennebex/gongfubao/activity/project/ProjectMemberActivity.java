/*
 * Lists the members of one project page by page through BaseListActivity, which calls loadPage and
 * gets its adapter from createAdapter. A tap opens AddMemberResultActivity prefilled with the
 * member's details to change the hour price. A long press asks for confirmation before removal.
 * The add-member sheet offers a phone number or a QR scan, each handled by a listener that
 * receives this activity.
 */
package com.zennebex.gongfubao.activity.project;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zennebex.gongfubao.BaseListActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.ListDataAdapter;
import com.zennebex.gongfubao.adapter.MemberAdapter;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.enty.PersionInfo;
import com.zennebex.gongfubao.util.DialogUtils;
import com.zennebex.gongfubao.view.ActionSheetDialog;

import java.util.List;

public class ProjectMemberActivity extends BaseListActivity<PersionInfo> implements AdapterView.OnItemClickListener,AdapterView.OnItemLongClickListener{
    /**
     * Taken from the intent in initView and sent with every page request and every member edit.
     */
    String projectId;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_project_member;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("项目成员");
        setRightText("添加成员");

        // The right-hand 添加成员 text is handled by ProjectMemberClickListener.
        setRightClickListener(new ProjectMemberClickListener(this));

        projectId = getIntent().getStringExtra("projectId");
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
    }

    /**
     * 显示底部弹出框
     */
    final void showAddDialog() {
        // Options are added with index 0 for phone number and index 1 for QR scan, each bound to
        // its own listener that receives this activity.
        ActionSheetDialog dialogActionFragment = new ActionSheetDialog(this)
                .build();
        dialogActionFragment.addOption("通过手机号", ActionSheetDialog.SheetColor.COLOR666,
                new ProjectMemberAddListener(this), 0);

        dialogActionFragment.addOption("通过二维码扫描", ActionSheetDialog.SheetColor.COLOR666,
                new ProjectMemberScanListener(this), 1);

        dialogActionFragment.show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        List<PersionInfo> infos = adapter.getItems();
        // The position indexes the adapter's items directly, and an empty or null item list makes
        // the tap do nothing.
        if (infos != null && infos.size() > 0) {
            PersionInfo info = infos.get(position);
            if(info != null){
                Intent intent =  new Intent(this,AddMemberResultActivity.class);
                intent.putExtra("title", "修改工时价格");
                intent.putExtra("workerUuid", info.getId());
                intent.putExtra("headPortrait", info.getHeadPortrait());
                intent.putExtra("userName", info.getName());
                intent.putExtra("price", info.getPrice());
                intent.putExtra("mobile", info.getMobile());
                intent.putExtra("nickName", info.getNickName());
                intent.putExtra("projectId", projectId);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void loadPage(int page) {
        // Each call asks for one page of pageSize members, and the results come back through this
        // activity as the callback.
        ApiClient.getProjectApi().getProjectMembers(context, pageSize, page, projectId,this);
    }

    @Override
    public ListDataAdapter<PersionInfo> createAdapter() {
        return new MemberAdapter(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this activity refetches the current page instead of starting again from
        // the first one.
        loadPage(currentPage);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
        List<PersionInfo> infos = adapter.getItems();
        if (infos != null && infos.size() > 0) {
            // Unlike onItemClick, the long-press position is shifted down by one before indexing
            // the items.
            final PersionInfo info = infos.get(i - 1);

            DialogUtils.showConfirmWithCancel(context, "是否删除",
                    "确定要将" + info.getName() + "从项目组删除吗？",
                    new MemberRemoveClickListener(this, info));

        }
        // Returning true marks the long press as consumed, so the ordinary item click is not
        // delivered for the same gesture.
        return true;
    }
}
