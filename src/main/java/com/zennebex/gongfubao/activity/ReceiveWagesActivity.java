/*
 * Lets the user choose which account receives wages. initData loads the accounts into the list,
 * and onSuccess marks the entry with status 1 as both the original and the current choice. Item
 * clicks move the choice, and submit saves the chosen account's number. Leaving with back compares
 * the two choices by reference and asks whether to save when they differ. Pull-to-refresh and the
 * error text's reload link both rerun initData.
 */
package com.zennebex.gongfubao.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.AccountAdapter;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.AccountInfo;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.util.DialogUtils;
import com.zennebex.gongfubao.util.ToastUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.List;

public class ReceiveWagesActivity extends BaseActivity implements
		SwipeRefreshLayout.OnRefreshListener, ListView.OnItemClickListener,
		LoadCallback<List<AccountInfo>> {
	@ViewInject(R.id.sf_layout)
	private SwipeRefreshLayout refreshLayout;
	@ViewInject(R.id.listView)
	private ListView listView;
	@ViewInject(R.id.ly_err)
	private RelativeLayout errorLayout;
	@ViewInject(R.id.tv_err_msg)
	TextView errorMessageView;

	@ViewInject(R.id.tv_tips)
	private TextView tipsView;
	@ViewInject(R.id.ly_main)
	private LinearLayout mainLayout;

	private AccountAdapter accountAdapter;
	/**
	 * Set only by onRefresh, so stopRefreshing touches the swipe layout only for a load that a
	 * pull started.
	 */
	boolean refreshing = false;

	/**
	 * Holds the user's current choice, while originalAccount holds the entry the server reported
	 * with status 1. confirmExit compares the two by reference.
	 */
	private AccountInfo selectedAccount;
	private AccountInfo originalAccount;

	@Override
	protected int getLayoutId() {
		return R.layout.ac_receive_wages;
	}

	@Override
	protected void initView() {
		super.initView();

		setTitleText("选择工资接收账户");
		setRightText("确定");
		// The right "确定" button submits through RefreshClickListener, which calls submit.
		setRightClickListener(new RefreshClickListener(this));
	}

	final void submit() {		
		String userUuidOrCode = getSelectedAccountNumber();
		// An empty string from getSelectedAccountNumber means no account is chosen, so no save
		// request is sent.
		if (TextUtils.isEmpty( userUuidOrCode )) {
			ToastUtils.show( context, "未选中账户" );
			return;
		}

		loadingDialog.show();
		ApiClient.getAccountApi().saveReceiveAccount( context, userUuidOrCode, new SaveResultCallback(this) );
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		refreshLayout.setOnRefreshListener( this );
		listView.setOnItemClickListener( this );
	}

	@Override
	protected void initData() {
		super.initData();
		// Each call builds a new adapter, so a refresh replaces the list's items instead of
		// merging them.
		accountAdapter = new AccountAdapter( context );
		listView.setAdapter(accountAdapter);

		ApiClient.getAccountApi().getReceiveAccounts(context, this);
	}

	@OnClick(R.id.back)
	@Override
	protected void onBackClick(View view) {
		confirmExit();
	}

	private void confirmExit() {
		// Because the check is by reference, tapping the originally reported item again makes the
		// two equal, and the page closes without asking.
		if ( originalAccount != selectedAccount ) {
			DialogUtils.showCustomDialog( context, "提示", "接收工资账户有更改，是否保存？", "返回",
					new ExitClickListener(this),
					"保存", new SaveClickListener(this) );
		}
		else {
			closePage();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			confirmExit();
		}

		// Returns false for every key without calling the superclass handler.
		return false;
	}

	private String getSelectedAccountNumber() {
		String userUuidOrCode = "";

		// Used when nothing has been chosen or reported: the first item whose isSelect() is true
		// supplies the number, and "" is returned when there is none.
		if ( selectedAccount == null ) {
			if ( accountAdapter == null ) {
				return "";
			}

			List<AccountInfo> accounts = accountAdapter.getItems();
			if ( accounts == null || 0 >= accounts.size() ) {
				return "";
			}

			AccountInfo accountInfo = null;
			for ( AccountInfo elem : accounts ) {
				if ( elem.isSelect() ) {
					accountInfo = elem;
					break;
				}
			}

			return accountInfo == null ? "" : accountNumberOf( accountInfo );
		}

		userUuidOrCode = accountNumberOf( selectedAccount );
		return userUuidOrCode;
	}

	private String accountNumberOf(AccountInfo accountInfo) {
		// Receiver type 1 is identified by user uuid, and any other type by bank card code.
		return accountInfo.getReceiverType() == 1 ?
				accountInfo.getUserUuid() : accountInfo.getBankCardCode();
	}

	private void showLoadError() {
		stopRefreshing();
		errorMessageView.setText(Html.fromHtml("加载失败...<html><font color=\"#3AB2FF\">点击重新加载</font></html> "));
		errorMessageView.setOnClickListener(new ReloadClickListener(this));
	}

	private void stopRefreshing() {
		if ( refreshing ) {
			refreshing = false;
			refreshLayout.setRefreshing(false);
		}
	}

	@Override
	public void onSuccess(List<AccountInfo> obj) {
		stopRefreshing();

		if (obj == null) {
			showLoadError();
			return;
		}

		errorLayout.setVisibility(View.GONE);
		mainLayout.setVisibility(View.VISIBLE);

		accountAdapter.setItems( obj );
		accountAdapter.notifyDataSetChanged();

		AccountInfo first = obj.isEmpty() ? null : obj.get(0);
		if ( first != null ) {
			String prompt = first.getPrompt();
			tipsView.setVisibility(View.VISIBLE);
			// The tip shows the first account's prompt, and a null or empty prompt becomes empty
			// text.
			tipsView.setText( TextUtils.isEmpty( prompt ) ? "" : prompt );
		}

		final int n = obj.size();
		// The first entry with status 1 becomes both choices, so exiting right after a load does
		// not prompt. If no entry has status 1, both fields keep their earlier values.
		for ( int i = 0;i < n;++i ) {
			AccountInfo account = obj.get( i );
			if ( account.getStatus() == 1 ) {
				originalAccount = account;
				selectedAccount = account;
				break;
			}
		}
	}

	@Override
	public void onError(Throwable e, String errorMessage, int state) {
		handleError(e);
		showLoadError();
	}

	@Override
	public void onRefresh() {
		refreshing = true;
		initData();
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		if ( accountAdapter == null ) {
			return;
		}

		List<AccountInfo> accounts = accountAdapter.getItems();
		if ( accounts == null || accounts.size() <= 0 ) {
			return;
		}

		// Example: for items [A status 1, B status 0], tapping B sets B to 1, A to 0 and
		// selectedAccount to B, so leaving now asks whether to save.
		selectedAccount = accountAdapter.getItem(i);
		if ( selectedAccount == null ) {
			return;
		}

		for ( AccountInfo accountInfo : accounts ) {
			if ( accountInfo == selectedAccount ) {
				accountInfo.setStatus(1);
			}
			else {
				accountInfo.setStatus(0);
			}
		}

		accountAdapter.notifyDataSetChanged();
	}
}
