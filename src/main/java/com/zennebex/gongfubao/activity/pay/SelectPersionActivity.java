/*
 * Lets the user choose which project members get paid for a month. loadPage asks the project API
 * for one page of members and passes this activity as the result callback. Row taps go to
 * PersonItemClickListener, and SelectPersonAdapter draws the rows. The next button rebuilds the
 * selection from the rows' select flags and opens EditMoneyActivity, or shows a toast when nothing
 * is selected.
 */
package com.zennebex.gongfubao.activity.pay;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseListActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.ListDataAdapter;
import com.zennebex.gongfubao.adapter.SelectPersonAdapter;
import com.zennebex.gongfubao.enty.PersionInfo;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.util.ToastUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;

/**
 * 工资发放 . 选择发放人员列表
 * 
 * @see com.zennebex.gongfubao.adapter.SelectPersonAdapter
 * @see com.zennebex.gongfubao.enty.PersionInfo
 */
public class SelectPersionActivity extends BaseListActivity<PersionInfo> {
    /**
     * Set from the launching intent; MonthPickCallback supplies both this and month.
     */
    private String projectId;
    private String month;

    /**
     * Right-hand title text, relabeled here as the next-step button.
     */
    @ViewInject(R.id.rightTv1)
    private TextView nextButton;
    /**
     * Rebuilt on every next click and sent to EditMoneyActivity as the persionInfos extra.
     */
    private ArrayList<PersionInfo> selectedPersions;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_select_persion;
    }

    @Override
    protected void initData() {
        super.initData();
        setTitle(R.string.select_persion);
        nextButton.setText("下一步");
        nextButton.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        projectId = intent.getStringExtra("projectId");
        month = intent.getStringExtra("month");
        // Created on the first init and only cleared afterwards, so collectSelected can add to it
        // without creating it.
        if (selectedPersions == null) {
            selectedPersions = new ArrayList<>();
        } else {
            selectedPersions.clear();
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        listView.setOnItemClickListener(new PersonItemClickListener(this));
    }

    @Override
    protected void loadPage(int pageIndex) {
        ApiClient.getProjectApi().getProjectMembers(context, pageSize, pageIndex,
                projectId, this);
    }

    @Override
    public ListDataAdapter<PersionInfo> createAdapter() {
        return new SelectPersonAdapter(this);
    }

    /**
     * xUtils binds this handler to the right title button by id, and the switch tests the same id
     * again.
     */
    @OnClick(R.id.rightTv1)
    protected void onNextClick(View source) {
        switch (source.getId()) {
        case R.id.rightTv1:
            collectSelected();
            // An empty selection shows a toast and stays on this screen.
            if (selectedPersions != null && selectedPersions.size() > 0) {
                Intent intent = new Intent(this, EditMoneyActivity.class);
                intent.putExtra("month", month);
                intent.putExtra("projectId", projectId);
                intent.putExtra("persionInfos", selectedPersions);
                startActivity(intent);
            } else {
                ToastUtils.show(context, "您还没有选择人员");
            }
            break;
        }
    }

    /**
     * Clearing first drops rows that were unselected since the last click. A row counts only if
     * its select flag is set at click time.
     */
    private void collectSelected() {
        if (selectedPersions != null) {
            selectedPersions.clear();
        }
        // Scans every item the adapter currently holds, in adapter order, so the selected list
        // keeps the on-screen order.
        List<PersionInfo> datas = adapter.getItems();
        for (PersionInfo persionInfo : datas) {
            if (persionInfo.isSelect()) {
                selectedPersions.add(persionInfo);
            }
        }
    }

}
