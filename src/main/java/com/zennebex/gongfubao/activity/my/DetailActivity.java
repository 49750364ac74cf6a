/*
 * Shows the income and expense ledger as a paged list, with summary amounts and transfer-out and
 * transfer-in entries. loadData fetches the totals through DetailAmountCallback. loadPage builds
 * each page request from pageSize, the page index and the current type filter. Choosing an
 * action-sheet option sets type, updates the right-hand title label and reloads page 0. onSuccess
 * and onError run the base list handling, then close the loading dialog.
 */
package com.zennebex.gongfubao.activity.my;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseListActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.DetailAdapter;
import com.zennebex.gongfubao.adapter.ListDataAdapter;
import com.zennebex.gongfubao.enty.DetailInfo;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.view.ActionSheetDialog;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.List;

/**
 * 收支明细
 */
public class DetailActivity extends
		BaseListActivity<DetailInfo> implements
		ActionSheetDialog.OnOptionSelectedListener {

	@ViewInject(R.id.detail_tv_redpage)
	TextView redPacketText;

	@ViewInject(R.id.detail_tv_userbalance)
	TextView userBalanceText;

	@ViewInject(R.id.detail_tv_allmoney)
	TextView allMoneyText;

	@ViewInject(R.id.tv_zhuanchu)
	private RelativeLayout transferOutLayout;

	@ViewInject(R.id.tv_zhuanru)
	private RelativeLayout transferInLayout;

	// 空 全部，1 收入，2 支出
	String type = null;

	// 活动layout
	@Override
	protected int getLayoutId() {
		return R.layout.ac_money_detail;
	}

	@Override
	protected void initView() {
		super.initView();
		setTitle(R.string.my_detail);
		// With no cached user info, neither branch runs and transfer-in keeps its inflated
		// visibility.
		UserInfo info = UserManager.getInstance().getUserInfo();
		if (info != null) {
			// 工人不显示转入
			if (info.getManagerFalg() == 1) {
				transferInLayout.setVisibility(View.GONE);
			} else {
				transferInLayout.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	protected void loadData() {
		super.loadData();
		loadSummary();
	}

	private void loadSummary() {
		loadingDialog.show();
		ApiClient.getOtherApi().getDetailAmount(context,
				new DetailAmountCallback(this));
	}

	@Override
	protected void loadPage(int pageIndex) {
		ApiClient.getOtherApi().getDetailList(context, pageSize,
				pageIndex, type, this);
	}

	@Override
	public ListDataAdapter<DetailInfo> createAdapter() {
		return new DetailAdapter(this);
	}

	/**
	 * Only read here, by the transfer-out click; this class never assigns it.
	 */
	double money;

	@OnClick({ R.id.tv_zhuanchu, R.id.tv_zhuanru, R.id.remoteNameTv })
	private void onClick(View view) {
		Intent intent = null;
		switch (view.getId()) {
		case R.id.remoteNameTv:
			showFilterDialog();
			break;

		case R.id.tv_zhuanru:
			openActivity(RechargeActivity.class);
			break;

		case R.id.tv_zhuanchu:
			intent = new Intent(context, WithdrawActivity.class);
			intent.putExtra("money", money);
			startActivity(intent);
			break;

		default:
			break;
		}
	}

	private void showFilterDialog() {

		ActionSheetDialog actionSheet = new ActionSheetDialog(this).build();

		// Options are added in the order 全部, 收入, 支出, which is the order of the cases in
		// onOptionSelected.
		actionSheet.addOption("全部", ActionSheetDialog.SheetColor.COLOR666, this, 0);
		actionSheet.addOption("收入", ActionSheetDialog.SheetColor.COLOR666, this, 1);
		actionSheet.addOption("支出", ActionSheetDialog.SheetColor.COLOR666, this, 2);
		actionSheet.show();
	}

	@Override
	public void onOptionSelected(int dialogId, int option) {
		loadingDialog.show();
		switch (option) {
		case 0:
			titleRightText.setText("全部");
			// After 全部 is chosen an empty string is sent, while before any choice type is still
			// null.
			type = "";
			// Restarts the list from page 0 with the new filter; onSuccess or onError then closes
			// the dialog shown above.
			loadPage(0);
			break;

		case 1:
			titleRightText.setText("收入");
			type = "1";
			loadPage(0);
			break;

		case 2:
			titleRightText.setText("支出");
			type = "2";
			loadPage(0);
			break;

		default:
			break;
		}
	}

	@Override
	public void onSuccess(List<DetailInfo> list) {
		// The base class consumes the page first; the dialog is then closed whether it was opened
		// by loadSummary or by a filter change.
		super.onSuccess(list);
		loadingDialog.dismiss();
	}

	@Override
	public void onError(Throwable t, String strMsg, int errorNo) {
		super.onError(t, strMsg, errorNo);
		loadingDialog.dismiss();
	}

}
