/*
 * Searches transfers by a query string and lists the matches. initData takes the "selectCode"
 * extra from TransferActivity and searches right away; later searches come from the edit text's
 * search action. The activity is its own LoadCallback: a non-empty result builds a fresh
 * TransferAdapter and shows the list, while an empty or null one shows the tips view instead.
 * Tapping a match opens TransferResultActivity with type 8 and that match's uuid.
 */
package com.zennebex.gongfubao.activity.transfer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.TransferAdapter;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.TransferInfo;
import com.zennebex.gongfubao.view.IconCenterEditText;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

/**
 * 搜索转账记录
 *
 */
public class TransferSelectAllActivity extends BaseActivity
        implements AdapterView.OnItemClickListener, LoadCallback<List<TransferInfo>>,
        IconCenterEditText.OnSearchClickListener {

    @ViewInject(R.id.tv_to_gfb)
    private TextView toGfbView;
    @ViewInject(R.id.tv_to_friend)
    private TextView toFriendView;

    @ViewInject(R.id.et_select)
    private IconCenterEditText searchEdit;

    private String selectCode;

    @ViewInject(R.id.listView)
    private ListView listView;
    @ViewInject(R.id.tv_tips)
    private TextView tipsView;

    private TransferAdapter adapter;
    /**
     * Replaced only on a non-empty result; an empty result hides the list but leaves this value as
     * it was.
     */
    private List<TransferInfo> transfers;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_select_all;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("搜索");

    }

    @Override
    protected void initListeners() {
        super.initListeners();
        searchEdit.setOnSearchClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();

        Intent intent = getIntent();
        // The query is used as given, with no empty check, unlike SelectFriendActivity's search.
        selectCode = intent.getStringExtra("selectCode");
        loadingDialog.show();
        queryTransfers(selectCode);

        // 搜索结果列表点击事件
        listView.setOnItemClickListener(this);
    }


    /**
     * 转账查询
     *
     */
    private void queryTransfers(String selectCode) {
        loadingDialog.show();
        // The query is sent as received, empty or null included, and this activity receives the
        // result.
        ApiClient.getTransferApi().searchTransfers(context, selectCode, this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Both are null until the first non-empty result arrives, so taps before then are ignored.
        if (null == transfers || null == adapter) {
            return;
        }
        // position indexes the same list handed to the adapter, so rows and items line up.
        TransferInfo transferInfo = transfers.get(position);
        Intent intent = new Intent(this, TransferResultActivity.class);
        intent.putExtra("type", 8);
        intent.putExtra("uuid", transferInfo.getUuid());
        startActivity(intent);
    }

    @Override
    public void onSuccess(List<TransferInfo> transfers) {
        loadingDialog.dismiss();
        if (transfers != null && transfers.size() > 0) {
            tipsView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            this.transfers = transfers;
            // Each result gets a new adapter instead of refreshing the old one.
            adapter = new TransferAdapter(this, this.transfers, R.layout.ly_item_transfer_lately);
            listView.setAdapter(adapter);
        } else {
            tipsView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable e, String msg, int code) {
        loadingDialog.dismiss();
        handleError(e);
    }

    @Override
    public void onSearchClick(View view) {
        // The trimmed text is sent even when empty.
        queryTransfers(searchEdit.getText().toString().trim());
    }
}
