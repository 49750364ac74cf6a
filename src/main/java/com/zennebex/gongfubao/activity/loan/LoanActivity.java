/*
 * Lists the user's loan applications page by page, with paging and the list view supplied by
 * BaseListActivity and rows drawn by LoanListAdapter. Tapping a row opens LoanContentActivity with
 * that application passed as the "info" extra.
 */
package com.zennebex.gongfubao.activity.loan;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zennebex.gongfubao.BaseListActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.ListDataAdapter;
import com.zennebex.gongfubao.adapter.LoanListAdapter;
import com.zennebex.gongfubao.enty.LoanListApplyInfo;
import com.zennebex.gongfubao.api.ApiClient;

import java.util.List;

/**
 * 借款申请单列表页
 *
 */
public class LoanActivity extends BaseListActivity<LoanListApplyInfo> implements AdapterView.OnItemClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.ac_loan_check;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.my_loan);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        listView.setOnItemClickListener(this);
    }

    @Override
    protected void loadPage(int page) {
        // Requests the given page of pageSize items; the activity itself is passed as the callback
        // that receives the result.
        ApiClient.getLoanApi().getLoanList(context, pageSize, page, this);
    }

    @Override
    public ListDataAdapter<LoanListApplyInfo> createAdapter() {
        return new LoanListAdapter(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        List<LoanListApplyInfo> loans = adapter.getItems();
        // Skips taps while the adapter has no items; the chosen item is sent as a serializable
        // extra, which LoanContentActivity reads back under the same "info" key.
        if (loans != null && loans.size() > 0) {
            LoanListApplyInfo info = loans.get(position);
            Intent intent = new Intent(context, LoanContentActivity.class);
            intent.putExtra("info", info);
            startActivity(intent);
        }
    }
}
