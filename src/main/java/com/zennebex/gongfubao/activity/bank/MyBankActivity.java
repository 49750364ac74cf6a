/*
 * Lists the user's bank cards and starts adding or deleting them. Every onResume refetches the
 * list, with this activity as the callback, and a non-empty result builds a fresh BankListAdapter
 * over it. The add button first checks real-name status through RealNameCallback, a long press
 * starts the delete chain, and a tap returns the card to the caller when the screen was opened for
 * selection.
 */
package com.zennebex.gongfubao.activity.bank;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.BankListAdapter;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.BankListInfo;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.util.DialogUtils;
import com.zennebex.gongfubao.view.NotScrollListView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.List;

public class MyBankActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener, LoadCallback<List<BankListInfo>> {
    @ViewInject(R.id.listview)
    private NotScrollListView bankListView;
    @ViewInject(R.id.bank_bt_addCard)
    private Button addCardButton;

    @ViewInject(R.id.bank_ll_addCard)
    private LinearLayout addCardLayout;

    BankListAdapter adapter;

    /**
     * False means the screen was opened to pick a card; it defaults to true when the extra is
     * absent.
     */
    private boolean isOnlySee;

    /**
     * Shared with the delete callbacks, which remove rows from it and refresh the adapter.
     */
    List<BankListInfo> bankList;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_bank_my;
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        setTitle(R.string.bank_my);
    }

    @OnClick(R.id.bank_bt_addCard)
    public void OnClick(View view) {
        // 检查是否已经实名认证了
        loadingDialog.show();
        // The loading dialog stays up until RealNameCallback dismisses it, on either outcome.
        ApiClient.getUserApi().getRealNameInfo(context, new RealNameCallback(this));
    }

    @Override
    protected void initData() {
        super.initData();
        isOnlySee = getIntent().getBooleanExtra("isOnlySee", true);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        bankListView.setOnItemClickListener(this);
        bankListView.setOnItemLongClickListener(this);
    }

    @Override
    public void onSuccess(List<BankListInfo> result) {
        loadingDialog.dismiss();
        bankList = result;
        // A null or empty result leaves the previous adapter in place.
        if (bankList != null && bankList.size() > 0) {
            adapter = new BankListAdapter(this, bankList,
                    R.layout.ly_item_bank);
            bankListView.setAdapter(adapter);
            bankListView.setFocusable(false);
        }
    }

    @Override
    public void onError(Throwable e, String message, int errorType) {
        loadingDialog.dismiss();
        handleError(e);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Picking a card sets result code 200 with the card under "bank_info" and closes the
        // screen; in view-only mode taps do nothing.
        if (!isOnlySee) {
            if (bankList != null && bankList.size() > 0) {
                BankListInfo info = bankList.get(position);
                Intent intent = new Intent();
                intent.putExtra("bank_info", info);
                setResult(200, intent);
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the list each time the screen comes back, for example after a
        // card has been added.
        loadBankList();
    }

    private void loadBankList() {
        loadingDialog.show();
        ApiClient.getOtherApi().getBankList(context, this);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view,
            int position, long id) {
        BankListInfo info = bankList.get(position);
        if (info != null) {
            // The confirm button passes the card and its position to DeleteBankCardClickListener.
            // Returning true consumes the long press, so no item click follows it.
            DialogUtils.showConfirmWithCancel(MyBankActivity.this, "提示",
                    "确定要删除这张银行卡吗？",
                    new DeleteBankCardClickListener(this, info, position));
        }
        return true;
    }

}
