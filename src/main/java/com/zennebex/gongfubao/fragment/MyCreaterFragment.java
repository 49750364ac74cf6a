/*
 * Lists projects 15 at a time through getProjectList with a type argument of 1, and sends each
 * response to MyCreaterLoadCallback, which holds this fragment. Pull refresh and every resume
 * after the first reset page to 1; load-more advances it by one. The page field is the only state
 * between a request and the next one. Load-more starts out disabled.
 */
package com.zennebex.gongfubao.fragment;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.ListDataAdapter;
import com.zennebex.gongfubao.adapter.ProjectMainAdapter;
import com.zennebex.gongfubao.enty.ProjectMainInfo;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.view.PullRefreshListener;
import com.zennebex.gongfubao.view.listview.PullListView;
import com.lidroid.xutils.view.annotation.ViewInject;

public class MyCreaterFragment extends BaseFragment implements PullRefreshListener {

	@ViewInject(R.id.listView)
	protected PullListView listView;

	protected ListDataAdapter<ProjectMainInfo> adapter;

	// 是否第一条加载
	protected boolean firstLoad = true;
	protected boolean refreshable = true;
	protected int page = 1;
	protected int pageSize = 15;

	private boolean loaded = false;

	@Override
	protected int getLayoutId() {
		return R.layout.fr_mycreater;
	}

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
		if (firstLoad) {
			// Runs whenever firstLoad is true; nothing in this class clears firstLoad.
			listView.setRefreshState(2);
		}
	}

	private ListDataAdapter<ProjectMainInfo> createAdapter() {
		return new ProjectMainAdapter(getActivity(), 1);
	}

	@Override
	protected void initData() {
		super.initData();
		listView.setOnPullViewListener(this);
		listView.setOnItemClickListener(new MyCreaterItemClickListener(this));
	}

	private void loadData() {
		// Reads the page field rather than a parameter, so callers must set page before they call
		// this.
		ApiClient.getProjectApi().getProjectList(getActivity(), page, pageSize, 1, new MyCreaterLoadCallback(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		// Skips the first resume; every later resume reloads starting at page 1.
		if (loaded) {
			page = 1;
			loadPage(page);
		}
		loaded = true;
	}

	@Override
	public void onRefresh() {
		page = 1;
		loadPage(page);
	}

	/**
	 * 加载指定页面
	 * 
	 * @param page
	 */
	private void loadPage(final int page) {
		loadData();
	}

	@Override
	public void onLoadMore() {
		// Advances the field first, for example from 1 to 2, so that loadData requests page 2.
		page += 1;
		loadPage(page);
	}

}
