/*
 * Shows a paged list of salary projects fetched from the account API; tapping a project opens its
 * member list. BaseListActivity calls loadPage and delivers results to onSuccess or onError. This
 * class extends those methods to hide or show a tap-to-reload text. The right title action goes to
 * ProjectListClickListener, and the list refreshes each time the screen is returned to.
 */
package com.zennebex.gongfubao.activity.pay;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseListActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.ListDataAdapter;
import com.zennebex.gongfubao.adapter.PayOfferProjectAdapter;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.enty.SalartProjectInfo;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

/**
 * 发工资：选择项目（新流程，没有入口）
 */
public class SalaryProjectListActivity extends BaseListActivity<SalartProjectInfo> implements AdapterView.OnItemClickListener {
    @ViewInject(R.id.tv_loading)
    TextView loadingText;
    /**
     * Created once in initData and reused every time the menu opens.
     */
    SalaryMenuPopup menuPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_salart_project;
    }

    @Override
    protected void initData() {
        super.initData();
        setTitleText("发工资");
        setRightText("更多");
        menuPopup = new SalaryMenuPopup(this);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        setRightClickListener(new ProjectListClickListener(this));
        loadingText.setOnClickListener(new ProjectListReloadClickListener(this));
        listView.setOnItemClickListener(this);
    }

    @Override
    protected void loadPage(int page) {
        // This activity is passed as the callback, so results arrive in onSuccess and onError
        // below.
        ApiClient.getAccountApi().getSalaryProjectList(context, pageSize, page, this);
    }

    @Override
    public ListDataAdapter<SalartProjectInfo> createAdapter() {
        return new PayOfferProjectAdapter(this);
    }

    @Override
    public void onSuccess(List<SalartProjectInfo> dataList) {
        // The base class handles the list data; this override only hides the error prompt.
        super.onSuccess(dataList);
        loadingText.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable t, String msg, int code) {
        super.onError(t, msg, code);
        // The prompt text is clickable and triggers the reload listener set in initListeners.
        loadingText.setVisibility(View.VISIBLE);
        loadingText.setText(Html.fromHtml("加载失败...<font color=\"#3AB2FF\">点击重新加载</font>"));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Null items are ignored, so a tap on one opens nothing.
        SalartProjectInfo info = adapter.getItem(position);
        if (info != null) {
            Intent intent = new Intent(this, SalaryMemberListActivity.class);
            intent.putExtra("projectId", info.getUuid());
            startActivity(intent);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the user comes back from another screen, for example after creating
        // a project, so the list reloads each time.
        onRefresh();
    }
}
