/*
 * Home screen. It builds a six-icon shortcut grid whose entries depend on the user's managerFalg.
 * It then requests the main data, once in initEvents and again on each resume after a first
 * success. The result is bound into bill, balance, identity, loan and project views, with a
 * role-specific section chosen by managerFalg. Until something has loaded, failures show a
 * clickable retry message. Grid taps dispatch on the icon resource, and protected actions go
 * through RealNameChecker.
 */
package com.zennebex.gongfubao.fragment;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.CaptureActivity;
import com.zennebex.gongfubao.activity.WebViewActivity;
import com.zennebex.gongfubao.activity.WorkerMoneyActivity;
import com.zennebex.gongfubao.activity.bill.BillActivity;
import com.zennebex.gongfubao.activity.my.DetailActivity;
import com.zennebex.gongfubao.activity.my.InfoMyActivity;
import com.zennebex.gongfubao.activity.my.MyErWeiMaActivity;
import com.zennebex.gongfubao.activity.my.RedPacketCodeActivity;
import com.zennebex.gongfubao.activity.user.InviteActivity;
import com.zennebex.gongfubao.adapter.MainBannnerAdapter;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.callback.RealNameChecker;
import com.zennebex.gongfubao.enty.AdInfo;
import com.zennebex.gongfubao.enty.ApplyLoanInfo;
import com.zennebex.gongfubao.enty.LoanInfo;
import com.zennebex.gongfubao.enty.MainBillInfo;
import com.zennebex.gongfubao.enty.MainEntity;
import com.zennebex.gongfubao.enty.MainProjectInfo;
import com.zennebex.gongfubao.enty.UserMainInfo;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.session.Listener;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.util.MoneyUtils;
import com.zennebex.gongfubao.view.AutoScrollText;
import com.zennebex.gongfubao.view.IndicatorView;
import com.zennebex.gongfubao.view.RoundImageView;
import com.zennebex.gongfubao.view.NoScrollGridView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseFragment implements AdapterView.OnItemClickListener,
		Listener, LoadCallback<MainEntity> {

	@ViewInject(R.id.ly_big)
	private LinearLayout bigLayout;

	/**
	 * iconResIds and labels are parallel arrays: index i of each describes grid cell i.
	 */
	private int[] iconResIds;
	private String[] labels;
	private List<Map<String, Object>> gridData;
	private SimpleAdapter gridAdapter;
	ImageLoader imageLoader;

	@ViewInject(R.id.view_pager)
	ViewPager viewPager;

	@ViewInject(R.id.indicatorview)
	IndicatorView indicatorView;

	@ViewInject(R.id.gridview)
	private NoScrollGridView gridView;
	LayoutInflater inflater;

	View headerView;

	MainBannnerAdapter bannerAdapter;

	List<View> bannerViews;

	@ViewInject(R.id.ly_scroll_msg)
	private LinearLayout scrollMsgLayout;

	// 认证图标
	@ViewInject(R.id.tv_amin_type)
	private ImageView authIcon;

	@ViewInject(R.id.tv_balance)
	private TextView balanceText;

	@ViewInject(R.id.head_img)
	private RoundImageView headImg;

	@ViewInject(R.id.tv_name)
	private TextView nameText;

	@ViewInject(R.id.auto_text)
	private AutoScrollText autoScrollText;

	@ViewInject(R.id.bill_number)
	private TextView billNumberText;

	@ViewInject(R.id.loan_number)
	private TextView loanNumberText;

	// 工时、个人身份：工时number,工时统计按钮
	@ViewInject(R.id.tv_time)
	private TextView timeText;
	@ViewInject(R.id.tv_tongji)
	private TextView tongjiText;

	// 个人身份 ：收入
	@ViewInject(R.id.tv_shouru)
	private TextView incomeText;

	// 个人身份：工资
	@ViewInject(R.id.tv_time_money)
	private TextView timeMoneyText;

	@ViewInject(R.id.tv_project_name)
	private TextView projectNameText;

	@ViewInject(R.id.ly_ok)
	private LinearLayout okLayout;

	@ViewInject(R.id.ly_err)
	private RelativeLayout errLayout;

	@ViewInject(R.id.tv_err_msg)
	TextView errMsgText;

	// 实名制状态
	private int bindCardStatus = -1;

	/**
	 * Set on the first successful load. It enables reloading on resume and keeps later failures
	 * from replacing shown data with the retry prompt.
	 */
	private boolean dataLoaded = false;

	@Override
	protected int getLayoutId() {
		return R.layout.fr_main_new;
	}

	@Override
	protected void initView() {
		super.initView();
		UserManager.getInstance().addListener(this);
		imageLoader = ImageLoader.getInstance();
		initGrid();
	}

	private void initGrid() {
		// Flag 1 gets the wage and QR-card shortcuts; any other value gets pay-wages and loan
		// instead. The flag is read from UserManager here, but bindMain uses the flag in the
		// response.
		if (UserManager.getInstance().getUserInfo().getManagerFalg() == 1) {
			iconResIds = new int[] { R.drawable.zhuanru,
					R.drawable.zhuanzhang_img, R.drawable.gongzi_img,
					R.drawable.hongbao_img, R.drawable.erweima_img,
					R.drawable.add_pengyou };
			labels = new String[] { "转入", "转账", "工资", "领红包", "二维码名片", "邀请好友" };
		} else {
			iconResIds = new int[] { R.drawable.zhuanru,
					R.drawable.zhuanzhang_img, R.drawable.fagongzi_img,
					R.drawable.hongbao_img, R.drawable.add_pengyou,
					R.drawable.jisuanqi };
			labels = new String[] { "转入", "转账", "发工资", "领红包", "邀请好友", "贷款" };
		}
		// A fresh list each call, because initView reruns on every onCreateView and would
		// otherwise double the entries.
		gridData = new ArrayList<Map<String, Object>>();
		buildGridData();
		// These keys must match the map keys in buildGridData; they map by position to the image
		// and text views of ly_grid_item.
		String[] from = new String[] { "image", "text" };
		int[] resource = new int[] { R.id.iv_item, R.id.tv_item };
		gridAdapter = new SimpleAdapter(getActivity(), gridData,
				R.layout.ly_grid_item, from, resource);
		gridView.setAdapter(gridAdapter);
		gridView.setOnItemClickListener(this);
	}

	/**
	 * Assumes labels has at least as many entries as iconResIds. It fills gridData in place and
	 * returns the same list.
	 */
	private List<Map<String, Object>> buildGridData() {

		for (int i = 0; i < iconResIds.length; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("image", iconResIds[i]);
			map.put("text", labels[i]);
			gridData.add(map);
		}
		return gridData;
	}

	@Override
	protected void initEvents() {
		super.initEvents();
		ApiClient.getUserApi().loadMain(getActivity(), this);
		loadAd();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Skips the request until the first load has succeeded, since initEvents already requested
		// it.
		if (dataLoaded) {
			ApiClient.getUserApi().loadMain(getActivity(), this);
		}
	}

	private void loadAd() {
		inflater = LayoutInflater.from(getActivity());
		bannerViews = new ArrayList<View>();
		ApiClient.getFoundApi().loadBanners(getActivity(), "1",
				new HomeBannerCallback(this));
	}

	void toWebView(AdInfo info) {
		// Does nothing when the link is null or empty; otherwise the title and url travel as
		// extras.
		if (!TextUtils.isEmpty(info.getLink())) {
			Intent intent = new Intent(getActivity(), WebViewActivity.class);
			intent.putExtra("title", info.getTitle());
			intent.putExtra("url", info.getLink());
			startActivity(intent);
		}
	}

	@Override
	public void onChanged() {

	}

	@OnClick({ R.id.rl_renzheng, R.id.tv_amin_type, R.id.home_scannerh,
			R.id.order_text })
	private void onIconClick(View v) {
		switch (v.getId()) {
		case R.id.home_scannerh:
			openActivity(CaptureActivity.class);
			break;
		case R.id.order_text:
			openActivity(BillActivity.class);
			break;
		case R.id.rl_renzheng:
			// Verification is only offered while the card is unbound (status 0); both auth views
			// behave alike.
			if (bindCardStatus == 0) {
				verifyRealName();
			}
			break;
		case R.id.tv_amin_type:
			if (bindCardStatus == 0) {
				verifyRealName();
			}
			break;
		default:
			break;
		}
	}

	private void verifyRealName() {
		loadingDialog.show();
		ApiClient.getUserApi().getRealNameInfo(getActivity(),
				new HomeRealNameCallback(this));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// Switching on the icon rather than the position lets one handler serve both grid layouts.
		// For example, position 2 is gongzi_img for flag 1, which opens WorkerMoneyActivity, and
		// fagongzi_img otherwise, which goes through the real-name check.
		switch (iconResIds[position]) {
		case R.drawable.zhuanru:
			RealNameChecker.checkRealName(getActivity(),
					new HomeRechargeNavigator(this));
			break;
		case R.drawable.zhuanzhang_img:
			RealNameChecker.checkRealName(getActivity(),
					new HomeTransferNavigator(this));
			MobclickAgent.onEvent(getActivity(), "10003");
			break;
		case R.drawable.gongzi_img:
			openActivity(WorkerMoneyActivity.class);
			break;
		case R.drawable.fagongzi_img:
			RealNameChecker.checkRealName(getActivity(),
					new HomePayMoneyNavigator(this));
			break;
		case R.drawable.hongbao_img:
			openActivity(RedPacketCodeActivity.class);
			MobclickAgent.onEvent(getActivity(), "10006");
			break;
		case R.drawable.erweima_img:
			openActivity(MyErWeiMaActivity.class);
			break;
		case R.drawable.add_pengyou:
			openActivity(InviteActivity.class);
			break;
		case R.drawable.jisuanqi:
			RealNameChecker.checkRealName(getActivity(),
					new HomeLoanComputeNavigator(this));
			break;
		default:
			break;
		}
	}

	private void showRetry() {
		// Once data has been shown, failures leave it on screen without a retry prompt.
		if (!dataLoaded) {
			errMsgText
					.setText(Html
							.fromHtml("加载失败...<html><font color=\"#3AB2FF\">点击重新加载</font></html> "));
			errMsgText.setOnClickListener(new HomeRefreshClickListener(this));
		}
	}

	@Override
	public void onSuccess(MainEntity response) {

		// A null response counts as a failure.
		if (response == null) {
			showRetry();
		} else {
			errLayout.setVisibility(View.GONE);
			okLayout.setVisibility(View.VISIBLE);
			dataLoaded = true;
			bindMain(response);
		}
	}

	private void bindMain(MainEntity entity) {

		MainBillInfo mainBillInfo = entity.getBillInfo();

		if (mainBillInfo != null) {
			// The pending-bill badge is shown only for a positive count and hidden otherwise.
			if (mainBillInfo.getPaddingNums() > 0) {
				billNumberText.setVisibility(View.VISIBLE);
				billNumberText.setText(mainBillInfo.getPaddingNums() + "");
			} else {
				billNumberText.setVisibility(View.GONE);
			}
		}
		UserMainInfo userMainInfo = entity.getUserInfo();

		if (userMainInfo != null) {
			int managerFalg = userMainInfo.getManagerFalg();
			// Status 0 shows renzheng_no; any other value shows renzheng_ok.
			bindCardStatus = userMainInfo.getIsBindCard();
			if (bindCardStatus == 0) {
				authIcon.setBackgroundResource(R.drawable.renzheng_no);
			} else {
				authIcon.setBackgroundResource(R.drawable.renzheng_ok);
			}
			imageLoader.displayImage(userMainInfo.getHeadUrl(), headImg, ImageOptions.getInstance().getUserImageOptions());
			nameText.setText(TextUtils.isEmpty(userMainInfo.getName())?"":userMainInfo.getName());
			
			MainProjectInfo projectInfo = entity.getProjectInfo();
			ApplyLoanInfo loanEntity = entity.getLoanInfo();
			// Flag 2 shows the scrolling loan messages plus the manager project, and flag 1 hides
			// them and binds the worker section. Other values bind neither. Both branches read
			// projectInfo directly, so the response must carry it whenever the flag is 1 or 2.
			if (managerFalg == 2) {
				scrollMsgLayout.setVisibility(View.VISIBLE);
				bindLoan(loanEntity);
				bindManager(projectInfo.getManager());

			} else if (managerFalg == 1) {
				scrollMsgLayout.setVisibility(View.GONE);
				bindWorker(projectInfo.getWorker());
			}
			String amountsumText = MoneyUtils.formatMoney(userMainInfo.getAmountsum());
			// Zero shows as "0.00"; any other amount gets a "+" before its formatted value.
			balanceText.setText((userMainInfo.getAmountsum()==0.0)?"0.00":"+" + amountsumText);
		}
	}

	private void bindLoan(ApplyLoanInfo loanInfo) {
		if (loanInfo != null) {
			int loanCount = loanInfo.getLoanCount();
			loanNumberText.setText(loanCount + "");

			List<LoanInfo> passLoan = loanInfo.getPassLoan();

			// The scrolling text is replaced only when approved loans exist; otherwise the
			// previous list stays.
			if (passLoan != null && passLoan.size() > 0) {

				List<String> texts = new ArrayList<String>();
				for (int i = 0; i < passLoan.size(); i++) {
					LoanInfo info = passLoan.get(i);
					String amountText = MoneyUtils.formatMoney(info.getAmount());
					String passDay = info.getPassday();
					String username = info.getUsername();
					// Each entry reads passDay (or nothing), two spaces, the username, "成功贷款", the
					// formatted amount and "元.".
					String text = (passDay == null ? "" : passDay) + "  "
							+ username + "成功贷款" + amountText + "元.";
					texts.add(text);
				}
				autoScrollText.setTextList(texts);
			}
		}
	}

	/**
	 * 绑定工时数据
	 * 
	 * @param worker
	 */
	private void bindWorker(MainProjectInfo.Worker worker) {
		incomeText.setVisibility(View.VISIBLE);
		timeMoneyText.setVisibility(View.VISIBLE);

		// 无工资信息：0.00. 0.00
		if (worker == null) {
			timeText.setText("0.00");
			timeMoneyText.setText("0.00");
		} else {
			tongjiText.setVisibility(View.VISIBLE);
			timeText.setText(worker.workDay+"");
			tongjiText.setText(worker.isCount);
			double price = worker.price;
			String priceText = MoneyUtils.formatMoney(price);
			// Same zero and "+" rule as the balance.
			timeMoneyText.setText((price==0.0)?"0.00":"+" + priceText);
			timeText.setOnClickListener(new HomeWorkerClickListener(this, worker));
		}
	}

	/**
	 * 绑定创建项目经理项目
	 * 
	 * @param manager
	 */
	private void bindManager(MainProjectInfo.Manager manager) {
		projectNameText.setVisibility(View.VISIBLE);
		// With no project, the time text becomes a prompt to create one, and its click goes to
		// HomeAddProjectNavigator.
		if (manager == null) {
			timeText.setText("创建工时");
			projectNameText.setText("暂无项目");
			timeText.setOnClickListener(new HomeAddProjectNavigator(this));

		} else {
			projectNameText.setText(manager.projectName);
			timeText.setVisibility(View.VISIBLE);
			timeText.setText(manager.isCount);

			tongjiText.setVisibility(View.VISIBLE);
			// "已统计" (already counted) offers "点击修改" (edit); any other value offers "点击统计" (count).
			tongjiText.setText("已统计".equals(manager.isCount) ? "点击修改" : "点击统计");
			timeText.setOnClickListener(new HomeTimeInputClickListener(this, manager));
			projectNameText.setOnClickListener(new HomeProjectClickListener(this, manager));			
		}
	}

	@OnClick({ R.id.ly_big, R.id.tv_name, R.id.head_img })
	void onHeaderClick(View v) {
		switch (v.getId()) {
		case R.id.tv_name:
			openActivity(InfoMyActivity.class);
			break;
		case R.id.head_img:
			openActivity(InfoMyActivity.class);
			break;
		case R.id.ly_big:
			openActivity(DetailActivity.class);
			break;
		default:
			break;
		}

	}

	@Override
	public void onError(Throwable t, String res, int code) {
		// The retry prompt appears only if nothing has loaded yet.
		handleError(t);
		showRetry();
	}
}
