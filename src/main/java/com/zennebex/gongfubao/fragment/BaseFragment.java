/*
 * Base for the app's fragments. The subclass layout from getLayoutId is inflated only once and
 * kept in rootView, so a recreated view reuses the same tree and its injected fields. Each
 * onCreateView makes a new LoadingDialog for the current activity, then calls initView and then
 * initData. initEvents runs later, from onActivityCreated. Subclasses override these three hooks
 * to set up widgets, listeners and network loads in that order.
 */
package com.zennebex.gongfubao.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennebex.gongfubao.view.LoadingDialog;
import com.zennebex.gongfubao.view.ViewInjector;

public abstract class BaseFragment extends Fragment {

	protected int defaultPageSize = 15;
	protected LoadingDialog loadingDialog;
	protected View rootView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// 布局只在首次创建时加载并注入控件
		if (rootView == null) {
			// 加载fragment的布局
			rootView = inflater.inflate(getLayoutId(), container, false);
			ViewInjector.inject(this, rootView);

		}

		loadingDialog = new LoadingDialog(getActivity());

		// initView runs before initData so that subclasses can build adapters before initData
		// registers listeners that use them.
		initView();
		initData();

		return rootView;
	}

	protected abstract int getLayoutId();

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Runs after onCreateView, so the injected views and the hooks above are ready before
		// subclasses start loading data here.
		initEvents();
	}

	protected void initView() {

	}

	protected void initData() {
	}

	protected void initEvents() {
	}

	protected void openActivity(Class<? extends Activity> cls) {
		Intent intent = new Intent(getActivity(), cls);
		startActivity(intent);
	}

	/**
	 * Returns at once when the fragment has no activity or the activity is finishing; an exception
	 * thrown by that check is printed, not rethrown.
	 */
	protected void handleError(Throwable error, String content) {
		try {
			if (getActivity() == null || getActivity().isFinishing()) {
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected void handleError(Throwable error) {
		handleError(error, null);
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
	}
}
