/*
 * Paged list of messages built on BaseListActivity. loadPage requests a page from the account API
 * with this activity as the result callback, and PushInfoAdapter renders the items. A tap marks an
 * unread message as read and opens a screen chosen by its type. A long press asks for confirmation
 * and then deletes the message through PushDeleteClickListener and PushDeleteCallback.
 */
package com.zennebex.gongfubao.activity.push;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.zennebex.gongfubao.BaseListActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.WebViewActivity;
import com.zennebex.gongfubao.activity.bank.MyBankActivity;
import com.zennebex.gongfubao.activity.bill.BillActivity;
import com.zennebex.gongfubao.adapter.ListDataAdapter;
import com.zennebex.gongfubao.adapter.PushInfoAdapter;
import com.zennebex.gongfubao.enty.PushInfo;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.util.DialogUtils;

public class PushListActivity extends BaseListActivity<PushInfo> implements AdapterView.OnItemClickListener, AdapterView
        .OnItemLongClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.ac_push_list;
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        setTitleText("我的消息");
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
    }

    @Override
    protected void loadPage(int nextPage) {
        ApiClient.getAccountApi().getPushList(context,
                pageSize, nextPage, this);
    }

    @Override
    public ListDataAdapter<PushInfo> createAdapter() {
        return new PushInfoAdapter(context);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (adapter != null) {
            PushInfo info = adapter.getItem(i);
            if (info != null) {
                // Status 0 is treated as unread. The read request is sent without waiting for it,
                // and PushReadCallback updates the row once it succeeds; the navigation below
                // happens either way.
                if (info.getStatus() == 0) {
                    String uuid = info.getUuid();
                    ApiClient.getUserApi().markPushRead(context, uuid, new
                            PushReadCallback(this, info));
                }
                int type = info.getType();
                // Type 0 opens the message url in WebViewActivity under a fixed title, and only
                // when both title and url are non-empty.
                if (type == 0) {
                    String title = info.getTitle();
                    String url = info.getUrl();
                    if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(url)) {
                        Intent i1 = new Intent(context, WebViewActivity.class);
                        i1.putExtra("title", "官方消息");
                        i1.putExtra("url", url);
                        context.startActivity(i1);
                    }
                } else if (type == 1) {
                    // Type 1 routes by winmsdType: 1 opens BillActivity, 2 and 3 both open
                    // MyBankActivity, and any other value does nothing.
                    int winmsdType = info.getWinmsdType();
                    switch (winmsdType) {
                        case 1:
                            startActivity(new Intent(context, BillActivity.class));
                            break;
                        case 2:
                            startActivity(new Intent(context, MyBankActivity.class));
                            break;
                        case 3:
                            startActivity(new Intent(context, MyBankActivity.class));
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Shows a confirm dialog whose confirm button runs PushDeleteClickListener for the message's
     * uuid. Returning true consumes the long press, so no item click follows it.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (adapter != null) {
            PushInfo info = adapter.getItem(i - 1);
            if (info != null) {
                String uuid = info.getUuid();
                DialogUtils.showConfirmWithCancel(context, "提示", "确定要删除这条消息吗?", new
                        PushDeleteClickListener(this, uuid, info));
            }
        }
        return true;
    }
}
