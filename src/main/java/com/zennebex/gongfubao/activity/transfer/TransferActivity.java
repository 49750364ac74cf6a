/*
 * Entry screen for transfers. It shows past transfer records as a paged list and offers two ways
 * to start a transfer: to an account through FindUserActivity, or to a friend through
 * SelectFriendActivity. Search text is handed to TransferSelectAllActivity. Tapping a record opens
 * TransferResultActivity with type 8 and that record's uuid. onRestart reloads the current page,
 * so coming back from another screen refreshes the records.
 */
package com.zennebex.gongfubao.activity.transfer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseListActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.project.FindUserActivity;
import com.zennebex.gongfubao.adapter.ListDataAdapter;
import com.zennebex.gongfubao.adapter.TransferRecordAdapter;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.enty.TransferRecordInfo;
import com.zennebex.gongfubao.view.IconCenterEditText;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.List;

/**
 * 转账
 *
 */
public class TransferActivity extends BaseListActivity<TransferRecordInfo>
        implements AdapterView.OnItemClickListener, IconCenterEditText.OnSearchClickListener {
    @ViewInject(R.id.tv_to_gfb)
    private TextView toGfbView;
    @ViewInject(R.id.tv_to_friend)
    private TextView toFriendView;

    @ViewInject(R.id.et_select)
    private IconCenterEditText searchEdit;
    /**
     * Holds the last trimmed query; it is set only in onSearchClick.
     */
    private String searchText;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_transfer;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("转账");
        setRightText("转账记录");
        setRightClickListener(new OpenBillClickListener(this));
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        searchEdit.setOnSearchClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        listView.setOnItemClickListener(this);
    }

    @OnClick({R.id.tv_to_gfb, R.id.tv_to_friend, R.id.img_select})
    private void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.tv_to_gfb:
                Intent intentBalance = new Intent(this, FindUserActivity.class);
                // FindUserActivity gets its title and type 5 through extras; no uuid is passed
                // from here.
                intentBalance.putExtra("title", "转到工付宝账户");
                intentBalance.putExtra("type", 5);
                startActivity(intentBalance);
                break;
            case R.id.tv_to_friend:
                startActivity(new Intent(this, SelectFriendActivity.class));
                break;
            default:
                break;
        }
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        List<TransferRecordInfo> list = adapter.getItems();
        if (null == list) {
            return;
        }

        // The size check keeps get(position) away from an empty list; position indexes the
        // adapter's items directly.
        if (list.size() > 0) {
            TransferRecordInfo transfer = list.get(position);
            Intent intent = new Intent(this, TransferResultActivity.class);
            intent.putExtra("type", 8);
            intent.putExtra("uuid", transfer.getUuid());
            startActivity(intent);
        }
    }

    @Override
    protected void loadPage(int pageIndex) {
        // pageSize precedes pageIndex in this call, unlike SelectFriendActivity's loadFriends.
        ApiClient.getTransferApi().loadTransferRecords(context, pageSize, pageIndex, this);
    }

    @Override
    public ListDataAdapter<TransferRecordInfo> createAdapter() {
        return new TransferRecordAdapter(this);
    }

    /**
     * The query travels as the "selectCode" extra, which TransferSelectAllActivity searches as
     * soon as it starts. An empty query is passed through unchanged.
     */
    private void openSelectAll(String selectCode) {
        Intent selectIntent = new Intent(this, TransferSelectAllActivity.class);
        selectIntent.putExtra("selectCode", selectCode);
        startActivity(selectIntent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads currentPage, not page one, so the list stays on the page the user left.
        loadPage(currentPage);
    }

    @Override
    public void onSearchClick(View view) {
        searchText = searchEdit.getText().toString().trim();
        openSelectAll(searchText);
    }
}
