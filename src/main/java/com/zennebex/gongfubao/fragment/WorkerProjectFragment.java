/*
 * Worker's project list, loaded 15 at a time through getProjectList with a type argument of 0,
 * with each response handled by WorkerProjectPayTimeCallback, which holds this fragment. Pull
 * refresh resets page to 1 and load-more advances it, and the page field carries the state between
 * requests. The title is set and the left button is hidden. There is no reload on resume.
 */
package com.zennebex.gongfubao.fragment;

import android.view.View;
import android.widget.TextView;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.ListDataAdapter;
import com.zennebex.gongfubao.adapter.ProjectMainAdapter;
import com.zennebex.gongfubao.enty.ProjectMainInfo;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.view.PullRefreshListener;
import com.zennebex.gongfubao.view.listview.PullListView;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

/**
 * @Description 工人项目列表
 * 
 */

public class WorkerProjectFragment extends BaseFragment implements PullRefreshListener {

	@ViewInject(R.id.listView)
	protected PullListView listView;

	protected ListDataAdapter<ProjectMainInfo> adapter;

	@ViewInject(R.id.remoteNameTv)
	private TextView titleTv;

	@ViewInject(R.id.leftTv1)
	private TextView leftTv;

	// 是否第一条加载
	protected boolean firstLoad = true;
	protected boolean refreshable = true;
	protected int page = 1;
	protected int pageSize = 15;

	/**
	 * Package-visible and not assigned in this class.
	 */
	List<ProjectMainInfo> projects;

	@Override
	protected int getLayoutId() {
		return R.layout.fr_worker_pro;
	}

	@Override
	protected void initView() {
		super.initView();
		titleTv.setText(R.string.project_titel);

		leftTv.setVisibility(View.GONE);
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
		return new ProjectMainAdapter(getActivity(), 0);
	}

	@Override
	protected void initData() {
		super.initData();
		listView.setOnPullViewListener(this);
		listView.setOnItemClickListener(new WorkerProjectItemClickListener(this));
	}

	/**
	 * 加载指定页面
	 * 
	 * @param page
	 */
	private void loadPage(final int page) {
		// Delegates to loadData, which reads the page field.
		loadData();
	}

	private void loadData() {
		// Reads the page field, so callers set page before loading.
		ApiClient.getProjectApi().getProjectList(getActivity(), page, pageSize, 0, new WorkerProjectPayTimeCallback(this));
	}

	@Override
	public void onRefresh() {
		// Going back to page 1 asks for the first 15 items again.
		page = 1;
		loadPage(page);
	}

	@Override
	public void onLoadMore() {
		// The field moves forward first, for example from 1 to 2, and loadData then requests page
		// 2.
		page += 1;
		loadPage(page);
	}

}
