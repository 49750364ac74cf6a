/*
 * Base for paged pull-to-refresh lists. pageIndex is shared state. A refresh resets it to 1, and a
 * load-more increments it before the subclass's loadData fetches that page. The result comes back
 * through onSuccess, which replaces items on page 1 and appends them otherwise. onError instead
 * steps the index back, so the failed page is requested again.
 */
package com.zennebex.gongfubao.fragment;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.ListDataAdapter;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.view.PullRefreshListener;
import com.zennebex.gongfubao.view.listview.PullListView;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public abstract class BaseListFragment<T> extends BaseFragment implements LoadCallback<List<T>>, PullRefreshListener {

	@ViewInject(R.id.listView)
	protected PullListView listView;

	protected ListDataAdapter<T> adapter;

	/**
	 * 1-based; the value 1 means the next result replaces all items instead of appending.
	 */
	protected int pageIndex = 1;
	protected int pageSize  = 15;
	protected boolean refreshOnCreate = true;
	protected boolean hasMore = true;

	@Override
	protected void initView() {
		super.initView();
		adapter = createAdapter();
		listView.setAdapter(adapter);
		listView.setPullLoadEnable(false);
	}

	@Override
	protected void initEvents() {
		super.initEvents();
		if (refreshOnCreate) {
			// Skipped when a subclass clears refreshOnCreate before initEvents runs.
			listView.setRefreshState(2);
		}
	}

	@Override
	protected void initData() {
		super.initData();
		// Routes the list's pull gestures to onRefresh and onLoadMore below.
		listView.setOnPullViewListener(this);
	}

	public abstract ListDataAdapter<T> createAdapter();

	@Override
	public void onRefresh() {
		pageIndex = 1;
		loadData(pageIndex);
	}

	protected abstract void loadData(int pageNum);

	@Override
	public void onLoadMore() {
		// Incremented before loading. For example, if page 3 fails, onError drops it back to 2, so
		// the next load-more asks for 3 again.
		++pageIndex;
		loadData(pageIndex);
	}

	@Override
	public void onError(Throwable t, String res, int code) {

		// The second argument is true only when a later page failed, not the first.
		listView.finishLoading(true, pageIndex > 1);
		if (pageIndex > 1) {
			pageIndex--;
		}
		handleError(t);
	}

	@Override
	public void onSuccess(List<T> dataList) {
		
		// A null list is ignored entirely and does not call finishLoading.
		if (dataList != null) {
			if (pageIndex == 1) {
				adapter.setItems(dataList);
				// The empty view appears only when the first page is empty while hasMore is still
				// true.
				if (dataList.size() == 0 && hasMore) {
					listView.showEmptyView();
				}
			}else {
				adapter.appendItems(dataList);
			}
			if (dataList.size() > 0) {
				adapter.notifyDataSetChanged();
			}
			// An empty page passes false, which signals the list that no more data followed.
			listView.finishLoading(true, dataList.size() > 0);
		}
	}
}
