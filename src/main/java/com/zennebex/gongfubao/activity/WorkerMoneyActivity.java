/*
 * Shows the user's wage summary and a paged list of payments. The summary loads in initData and
 * again on every later resume. The list pages through loadPayments with pageIndex: onRefresh
 * restarts at page 1, onLoadMore advances one page, and onError steps back so the failed page is
 * requested again. The pay bank row opens ReceiveWagesActivity.
 */
package com.zennebex.gongfubao.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.ListDataAdapter;
import com.zennebex.gongfubao.adapter.PayMentListAdapter;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.PayMentListInfo;
import com.zennebex.gongfubao.enty.PayMentOutList;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.view.PullRefreshListener;
import com.zennebex.gongfubao.view.listview.PullListView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.List;

public class WorkerMoneyActivity extends BaseActivity implements LoadCallback<PayMentOutList>, PullRefreshListener {
	@ViewInject(R.id.wm_tv_bankname)
	TextView bankNameView;
	@ViewInject(R.id.listView)
	protected PullListView listView;

	@ViewInject(R.id.wm_tv_month)
	TextView monthView;
	@ViewInject(R.id.wm_tv_sendmoney_month)
	TextView sendMoneyMonthView;
	@ViewInject(R.id.wm_tv_worktime_month)
	TextView workTimeMonthView;
	@ViewInject(R.id.wm_tv_money_month)
	TextView moneyMonthView;
	@ViewInject(R.id.wm_tv_sendtype_month)
	TextView sendTypeMonthView;

	@ViewInject(R.id.wm_tv_money_year)
	TextView moneyYearView;
	@ViewInject(R.id.wm_tv_worktime_year)
	TextView workTimeYearView;
	@ViewInject(R.id.wm_tv_sendmoney_year)
	TextView sendMoneyYearView;

	/**
	 * Page numbers start at 1, and each request asks for pageSize (15) rows.
	 */
	protected int pageIndex = 1;
	private int pageSize = 15;
	protected boolean canRefresh = true;
	protected boolean canLoadMore = true;
	protected ListDataAdapter<PayMentListInfo> paymentAdapter;

	@ViewInject(R.id.tv_pay_bank)
	private LinearLayout payBankLayout;

	@Override
	protected int getLayoutId() {
		return R.layout.ac_worker_money;
	}

	@Override
	protected void initView() {
		super.initView();
		setTitleText("我的工资");

		paymentAdapter = createAdapter();
		listView.setAdapter(paymentAdapter);
		listView.setPullLoadEnable(false);
	}

	@Override
	protected void initData() {
		super.initData();
		loadSummary();
		if (canRefresh) {
			listView.setRefreshState(2);
		}
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		listView.setOnPullViewListener(this);
	}

	private ListDataAdapter<PayMentListInfo> createAdapter() {
		return new PayMentListAdapter(this);
	}

	private void loadSummary() {
		ApiClient.getProjectApi().getWageSummary(context, new WorkerMoneyCallback(this));
	}

	protected void loadPayments( int page ) {
		ApiClient.getProjectApi().getPaymentList( context, pageSize, page, this );
	}

	@Override
	public void onSuccess(PayMentOutList payMentOutList) {
		if (payMentOutList != null) {
			List<PayMentListInfo> list = payMentOutList.getPaymentList();
			if ( list != null ) {
				// Page 1 replaces the items and shows the empty view when it has no rows, while
				// later pages append. A null response or null list leaves both the adapter and the
				// list's loading state untouched.
				if (pageIndex == 1) {
					paymentAdapter.setItems(list);
					if (list.size() == 0 && canLoadMore) {
						listView.showEmptyView();
					}
				}
				else {
					paymentAdapter.appendItems( list );
				}
				if ( list.size() > 0 ) {
					paymentAdapter.notifyDataSetChanged();
				}

				// The second argument tells the list whether this page brought any rows.
				listView.finishLoading( true, list.size() > 0 );
			}
		}
	}

	@Override
	public void onError(Throwable e, String errorMessage, int state) {
		listView.finishLoading( true, pageIndex > 1 );
		// Example: if page 3 fails, pageIndex drops to 2, so the next onLoadMore asks for page 3
		// again; a failed page 1 stays at 1.
		if ( pageIndex > 1 ) {
			pageIndex--;
		}
		handleError( e );
	}

	@Override
	public void onRefresh() {
		pageIndex = 1;
		loadPayments( pageIndex );
	}

	boolean resumedOnce = false;

	@Override
	protected void onResume() {
		super.onResume();
		// Skips the first resume because initData already loaded the summary. Later resumes, such
		// as returning from ReceiveWagesActivity after a save, reload it.
		if (resumedOnce) {
			loadSummary();
		}

		resumedOnce = true;
	}

	@Override
	public void onLoadMore() {
		pageIndex += 1;
		loadPayments( pageIndex );
	}

	@OnClick(R.id.tv_pay_bank)
	private void openReceiveWages(View v) {
		startActivity(new Intent(context, ReceiveWagesActivity.class));
	}
}
