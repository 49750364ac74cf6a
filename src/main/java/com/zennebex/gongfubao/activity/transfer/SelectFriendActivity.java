/*
 * Lists the user's friends page by page through BaseListActivity, lets the user narrow them by
 * name, and opens TransferResultActivity for the friend tapped. Paging goes through loadPage with
 * this activity as the callback. A search sends the trimmed text to searchFriends with a
 * FriendListCallback that rewrites the adapter's items, and clearing the search box reloads the
 * plain list. Search starts from either the img_select button or the edit text's own search
 * action, and both lead into search().
 */
package com.zennebex.gongfubao.activity.transfer;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import com.zennebex.gongfubao.BaseListActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.ListDataAdapter;
import com.zennebex.gongfubao.adapter.MemberAdapter2;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.enty.MemberInfo;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.IconCenterEditText;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.List;

/**
 * 选择好友
 */
public class SelectFriendActivity extends BaseListActivity<MemberInfo>
        implements TextWatcher, AdapterView.OnItemClickListener, IconCenterEditText.OnSearchClickListener {

    @ViewInject(R.id.et_select)
    private IconCenterEditText searchEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_select_friend;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
    }


    @Override
    protected void initListeners() {
        super.initListeners();
        listView.setOnItemClickListener(this);
        searchEdit.addTextChangedListener(this);
        searchEdit.setOnSearchClickListener(this);
    }

    @OnClick(R.id.img_select)
    private void onSearchButtonClick(View view) {
        search();
    }

    /**
     * trim() runs first, so whitespace-only input such as "  " becomes "" and is rejected with a
     * toast before any request. The current pageSize and currentPage are reused, so results are
     * fetched for the page the list is on, not from page one.
     */
    private void search() {
        String likeName = searchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(likeName)) {
            ToastUtils.show(this, "请输入查询条件");
            return;
        }
        ApiClient.getTransferApi().searchFriends(context, likeName, pageSize, currentPage,
                new FriendListCallback(this));
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // An empty or null list ends here, so a tap can never index into nothing.
        List<MemberInfo> friends = adapter.getItems();
        if (null == friends || friends.size() <= 0) {
            return;
        }
        MemberInfo friend = friends.get(position);
        if (null == friend) {
            return;
        }

        Intent intent = new Intent(this, TransferResultActivity.class);
        // Type 7 marks the friend path; TransferSucceedActivity.goBack reopens this screen when it
        // receives 7.
        intent.putExtra("type", 7);
        intent.putExtra("uuid", friend.getUuid());
        startActivity(intent);
    }

    @Override
    protected void loadPage(int pageIndex) {
        // Here the page index comes before pageSize, the reverse of the order in
        // TransferActivity's loadTransferRecords call.
        ApiClient.getProjectApi().loadFriends(context, pageIndex, pageSize, this);
    }

    @Override
    public ListDataAdapter<MemberInfo> createAdapter() {
        return new MemberAdapter2(this);
    }

    @Override
    public void onSuccess(List<MemberInfo> data) {
        super.onSuccess(data);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 查询内容清空时，重新加载好友列表
        if (s.length() == 0) {
            // Runs only when the text becomes empty, for example after deleting its last
            // character, and reloads currentPage rather than the first page.
            ApiClient.getProjectApi().loadFriends(context, currentPage, pageSize, this);
        }
    }


    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onSearchClick(View view) {
        search();
    }
}
