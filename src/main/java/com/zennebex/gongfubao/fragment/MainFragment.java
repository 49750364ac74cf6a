/*
 * Home screen that loads the main summary through MainEntityCallback and the banners through
 * MainBannerCallback. It loads on the first initEvents, on every later resume, and on pull
 * refresh. Each callback object is handed this fragment and reports back through the
 * package-visible show methods, hideRefresh and addBanner. Those methods read billInfo, userInfo
 * and functionList, which this class never assigns, so they must be filled before the matching
 * show method runs. Taps on the function grid pass through a real-name check before they open a
 * screen.
 */
package com.zennebex.gongfubao.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.CaptureActivity;
import com.zennebex.gongfubao.activity.bank.MyBankActivity;
import com.zennebex.gongfubao.activity.bill.BillActivity;
import com.zennebex.gongfubao.activity.my.DetailActivity;
import com.zennebex.gongfubao.adapter.FunctionAdapter;
import com.zennebex.gongfubao.adapter.MainBannnerAdapter;
import com.zennebex.gongfubao.callback.RealNameChecker;
import com.zennebex.gongfubao.enty.FunctionInfo;
import com.zennebex.gongfubao.enty.MainBillInfo;
import com.zennebex.gongfubao.enty.UserMainInfo;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.util.MoneyUtils;
import com.zennebex.gongfubao.view.ChildViewPager;
import com.zennebex.gongfubao.view.IndicatorView;
import com.zennebex.gongfubao.view.NoScrollGridView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {

	@ViewInject(R.id.view_pager)
	ChildViewPager viewPager;

	@ViewInject(R.id.indicatorview)
	IndicatorView indicatorView;

	@ViewInject(R.id.sf_layout)
	private SwipeRefreshLayout refreshLayout;

	@ViewInject(R.id.ly_err)
	private RelativeLayout errLayout;

	@ViewInject(R.id.tv_err_msg)
	TextView errMsgTv;

	@ViewInject(R.id.main_grid_view)
	private NoScrollGridView gridView;

	@ViewInject(R.id.main_tv_money)
	private TextView moneyTv;

	@ViewInject(R.id.bill_number)
	private TextView billNumberTv;

	/**
	 * Set from the ImageLoader singleton in initEvents; null before that.
	 */
	ImageLoader imageLoader;
	/**
	 * Data read by the show methods. The callbacks fill these fields; nothing here assigns them.
	 */
	MainBillInfo billInfo;
	List<FunctionInfo> functionList;
	UserMainInfo userInfo;

	// 是否已加载过
	private boolean loaded = false;
	// 是否已显示过
	private boolean resumed = false;
	// 刷新状态
	private boolean refreshing = false;

	@Override
	protected int getLayoutId() {
		return R.layout.fr_main;
	}

	@Override
	protected void initView() {
		super.initView();
		// Hidden at start. addBanner binds it to the pager but never changes its visibility.
		indicatorView.setVisibility(View.GONE);
	}

	@Override
	protected void initEvents() {
		super.initEvents();
		imageLoader = ImageLoader.getInstance();
		// onResume skips its first call, so it does not repeat this startup load.
		loadBillInfo();
		loadBanners();
	}

	@Override
	public void onResume() {
		super.onResume();
		// False only on the first call; each later resume refreshes both the summary and the
		// banners.
		if (resumed) {
			// 代办令单数量
			loadBillInfo();
			loadBanners();
		}
		resumed = true;
	}

	@Override
	protected void initData() {
		super.initData();
		gridView.setOnItemClickListener(this);
		refreshLayout.setOnRefreshListener(this);
	}

	@OnClick({ R.id.home_scannerh, R.id.order_text, R.id.main_tv_money })
	private void onViewClick(View v) {
		switch (v.getId()) {
		// 扫一扫
		case R.id.home_scannerh:
			openActivity(CaptureActivity.class);
			break;
		// 代办
		case R.id.order_text:
			openActivity(BillActivity.class);
			break;
		// 查看所有的明细
		case R.id.main_tv_money:
			openActivity(DetailActivity.class);
			break;

		default:
			break;
		}

	}

	/**
	 * 获取首页数据，包含待办令单数量，账户余额，可用功能列表等
	 */
	final void loadBillInfo() {
		// The result comes back through MainEntityCallback, which holds this fragment so it can
		// fill its fields and call its show methods.
		ApiClient.getUserApi().loadMain(getActivity(), new MainEntityCallback(this));
	}

	/**
	 * 显示功能列表
	 */
	final void showFunctions() {
		if (functionList != null) {
			// A new adapter is built on every call, so each successful load replaces the grid's
			// whole data set.
			FunctionAdapter adapter = new FunctionAdapter(getActivity(), functionList, R.layout.ly_grid_item);
			gridView.setAdapter(adapter);
			adapter.notifyDataSetChanged();
			// 加载成功,显示fragment内容主体
			loaded = true;
			errLayout.setVisibility(View.GONE);
			gridView.setVisibility(View.VISIBLE);
		} else {
			showLoadError();
		}
	}

	/**
	 * 显示加载失败
	 */
	final void showLoadError() {
		// 已经加载成功不再解析，刷新与加载更多操作失败提示
		if (!loaded) {
			// 错误信息
			errMsgTv.setText(Html.fromHtml("加载失败...<html><font color=\"#3AB2FF\">点击重新加载</font></html> "));
			// This runs only before the first successful load: tapping the error text reloads
			// through MainRefreshClickListener.
			errMsgTv.setOnClickListener(new MainRefreshClickListener(this));
		}
	}

	/**
	 * 如果正在刷新状态，退出刷新状态
	 */
	final void hideRefresh() {
		// Only onRefresh sets refreshing, so loads started at startup or on resume leave the
		// spinner alone.
		if (refreshing) {
			refreshing = false;
			refreshLayout.setRefreshing(false);
		}
	}

	/**
	 * 显示账户余额
	 */
	final void showAmount() {
		if (userInfo != null) {
			// Formatting of the raw amount is left entirely to MoneyUtils.
			double amount = userInfo.getAmountsum();
			moneyTv.setText(MoneyUtils.formatMoney(amount));
		}
	}

	/**
	 * 显示待办令单未处理数量
	 */
	final void showPaddingNums() {
		if (billInfo != null) {
			int nums = billInfo.getPaddingNums();
			if (nums > 0) {
				billNumberTv.setVisibility(View.VISIBLE);
				// Counts of 99 or more get a plus sign: 98 shows "98", 99 shows "99+", 120 shows
				// "120+". Zero or less hides the badge.
				billNumberTv.setText(nums >= 99 ? (nums + "+") : (nums + ""));
			} else {
				billNumberTv.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 加载Banner数据
	 */
	private void loadBanners() {
		LayoutInflater inflater = LayoutInflater.from(getActivity());

		// Each call starts a fresh view list and a fresh adapter and passes both to
		// MainBannerCallback, so nothing from an earlier load is reused.
		List<View> listViews = new ArrayList<View>();

		final MainBannnerAdapter bannerAdapter = new MainBannnerAdapter(getActivity());

		// 接口调用
		ApiClient.getFoundApi().loadBanners(getActivity(), "1", new MainBannerCallback(this, inflater, listViews, bannerAdapter));
	}

	/**
	 * 添加banner对象
	 * 
	 * @param listViews
	 */
	final void addBanner(LayoutInflater inflater, List<View> listViews, MainBannnerAdapter bannerAdapter) {
		// Inflated with a null parent, so the layout_ attributes on the item's root view are not
		// applied.
		View view = inflater.inflate(R.layout.photo_item, null);

		ImageView imageView = (ImageView) view.findViewById(R.id.image);
		// Every page shows the same default drawable as its background; no remote image is loaded
		// here.
		imageView.setBackgroundResource(R.drawable.moren_image_default);

		listViews.add(view);

		// The adapter and indicator are reattached after every add. The list is the one shared
		// from loadBanners, so three calls leave three pages.
		bannerAdapter.setViews(listViews);
		viewPager.setAdapter(bannerAdapter);
		indicatorView.setViewPager(viewPager);
	}

	/**
	 * 功能点击事件监听
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// 判断如果实名认证没通过，提示跳转到实名认证页面
		if (functionList != null && functionList.size() > 0) {
			// Position indexes functionList directly, in the same order used to build the adapter
			// in showFunctions.
			FunctionInfo info = functionList.get(position);
			if (info != null) {
				// Types 1 to 5 go through RealNameChecker with a navigator that holds this
				// fragment, type 6 opens the bank card screen directly, and any other value does
				// nothing.
				switch (info.getFunction_type()) {
				// 充币
				case 1: {
					RealNameChecker.checkRealName(getActivity(), new MainRechargeNavigator(this));
				}
					break;
				// 提币
				case 2: {
					RealNameChecker.checkRealName(getActivity(), new MainWithdrawNavigator(this));
				}
					break;
				// 转账
				case 3: {
					RealNameChecker.checkRealName(getActivity(), new MainTransferNavigator(this));
				}

					break;
				// 付款
				case 4: {
					RealNameChecker.checkRealName(getActivity(), new MainPayMoneyNavigator(this));
				}
					break;
				// 预支计算器
				case 5: {
					RealNameChecker.checkRealName(getActivity(), new MainLoanComputeNavigator(this));
				}
					break;

				// 我的银行卡
				case 6: {
					openActivity(MyBankActivity.class);
				}
					break;
				}
			}
		}
	}

	/**
	 * 刷新操作
	 */
	@Override
	public void onRefresh() {
		// Set before the loads start. hideRefresh clears it and stops the spinner, but this class
		// never calls hideRefresh itself.
		refreshing = true;
		loadBillInfo();
		loadBanners();
	}
}
