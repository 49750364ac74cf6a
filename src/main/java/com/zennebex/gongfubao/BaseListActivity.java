/*
 * Paged list screen. initView builds the subclass adapter and hooks the pull events, and loadData
 * starts at page one through onRefresh. Subclasses implement loadPage to request a page with this
 * object as the LoadCallback. onSuccess replaces the items for page one and appends them for later
 * pages, while onError rolls currentPage back so the next pull retries the same page.
 */
package com.zennebex.gongfubao;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.zennebex.gongfubao.adapter.ListDataAdapter;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.view.PullRefreshListener;
import com.zennebex.gongfubao.view.listview.PullListView;

import java.util.List;

/**
 * 分页列表Activity基类：下拉刷新、上拉加载下一页
 */
public abstract class BaseListActivity<T> extends BaseActivity implements LoadCallback<List<T>>, PullRefreshListener {

    @ViewInject(R.id.listView)
    public PullListView listView;

    public ListDataAdapter<T> adapter;

    public int currentPage = 1;
    public int pageSize = 15;

    @Override
    protected void initView() {
        super.initView();
        adapter = createAdapter();
        listView.setAdapter(adapter);
        listView.setOnPullViewListener(this);
    }

    @Override
    protected void loadData() {
        super.loadData();
        onRefresh();
    }

    public abstract ListDataAdapter<T> createAdapter();

    protected abstract void loadPage(int page);

    @Override
    public void onRefresh() {
        // A refresh always restarts at page 1, so onSuccess replaces the items instead of
        // appending.
        currentPage = 1;
        loadPage(currentPage);
    }

    @Override
    public void onLoadMore() {
        // currentPage advances before the request and onError undoes it. For example, a failed
        // request for page 3 leaves currentPage at 2.
        ++currentPage;
        loadPage(currentPage);
    }

    @Override
    public void onSuccess(List<T> dataList) {
        loadingDialog.dismiss();
        // A null list leaves the items untouched and skips finishLoading.
        if (dataList == null) {
            return;
        }
        if (currentPage == 1) {
            adapter.setItems(dataList);
            if (dataList.isEmpty()) {
                listView.showEmptyView();
            }
        } else {
            adapter.appendItems(dataList);
        }
        adapter.notifyDataSetChanged();
        listView.finishLoading(true, dataList.size() > 0);
    }

    @Override
    public void onError(Throwable t, String msg, int code) {
        loadingDialog.dismiss();
        listView.finishLoading(true, currentPage > 1);
        // Page 1 is never decremented, so currentPage stays at 1 or above.
        if (currentPage > 1) {
            currentPage--;
        }
        handleError(t);
    }
}
