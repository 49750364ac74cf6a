/*
 * Profile screen. initEvents requests the user summary with this fragment as its LoadCallback and
 * requests the push count through PushNumberCallback. onSuccess fills the views, sets authState
 * and the role section, and copies the name into the stored session. Null data, missing user info
 * or an error all lead to showLoadError. Pull refresh and every resume after the first run
 * initEvents again, and the refreshing flag makes both result paths stop the spinner.
 */
package com.zennebex.gongfubao.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.WorkerMoneyActivity;
import com.zennebex.gongfubao.activity.my.InfoMyActivity;
import com.zennebex.gongfubao.activity.my.InfoProjectList;
import com.zennebex.gongfubao.activity.my.MyErWeiMaActivity;
import com.zennebex.gongfubao.activity.push.PushListActivity;
import com.zennebex.gongfubao.activity.user.SettingActivity;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.callback.RealNameChecker;
import com.zennebex.gongfubao.enty.MainEntity;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.enty.UserMainInfo;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.util.ShareHelper;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.RoundImageView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.socialize.controller.UMSocialService;

public class MyFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, LoadCallback<MainEntity> {

	@ViewInject(R.id.tv_err_msg)
	TextView errMsgTv;

	@ViewInject(R.id.tv_flg)
	private TextView roleTv;

	@ViewInject(R.id.remoteNameTv)
	private TextView titleTv;

	@ViewInject(R.id.leftTv1)
	private TextView leftTv;

	@ViewInject(R.id.head_img)
	private RoundImageView headImg;

	@ViewInject(R.id.tv_my_name)
	private TextView nameTv;

	@ViewInject(R.id.tv_my_phone)
	private TextView phoneTv;

	@ViewInject(R.id.tv_my_money)
	private TextView moneyTv;

	@ViewInject(R.id.tv_my_loan)
	private TextView loanTv;

	@ViewInject(R.id.ly_renzheng)
	private LinearLayout authLayout;

	@ViewInject(R.id.ly_goto_ifo)
	private LinearLayout infoLayout;

	@ViewInject(R.id.tv_push)
	private TextView pushTv;
	
	@ViewInject(R.id.tv_push_number)
	TextView pushNumberTv;

	@ViewInject(R.id.tv_project)
	private TextView projectTv;

	@ViewInject(R.id.tv_code)
	private TextView codeTv;

	@ViewInject(R.id.tv_friend)
	private TextView friendTv;

	@ViewInject(R.id.ly_admin)

	private LinearLayout adminLayout;

	@ViewInject(R.id.sf_layout)
	private SwipeRefreshLayout refreshLayout;

	@ViewInject(R.id.renzheng)
	private ImageView authImg;

	/**
	 * Replaced by each successful response and kept only until the next one.
	 */
	private UserMainInfo userInfo;

	// 分享组件
	private UMSocialService shareService;

	@ViewInject(R.id.ly_ok)
	private ScrollView contentView;

	@ViewInject(R.id.ly_err)
	private RelativeLayout errLayout;

	/**
	 * 认证状态，-1未初始化，0未认证，1已认证
	 */
	private int authState = -1;

	// 刷新状态
	private boolean refreshing = false;

	@Override
	protected int getLayoutId() {
		return R.layout.fr_my;
	}

	@Override
	protected void initView() {
		super.initView();
		leftTv.setVisibility(View.GONE);
		titleTv.setText(R.string.my);
	}

	/**
	 * Set by the first response that carries user info. After that, showLoadError leaves the error
	 * text alone, so a failed refresh keeps the current content.
	 */
	boolean loaded = false;

	@Override
	protected void initEvents() {
		super.initEvents();

		// 加载信息
		ApiClient.getUserApi().getUserMainInfo(getActivity(), this);
		// Requests only the unread push count; PushNumberCallback receives this fragment.
		loadUserInfo();
	}

	private void loadUserInfo() {
		ApiClient.getUserApi().getPushNumber(getActivity(), new PushNumberCallback(this));
	}

	@Override
	protected void initData() {
		super.initData();
		refreshLayout.setOnRefreshListener(this);
	}

	@OnClick({ R.id.head_img, R.id.tv_code, R.id.ly_renzheng, R.id.ly_goto_ifo, R.id.tv_my_money, R.id.tv_push, R.id.tv_project, R.id.tv_my_loan, R.id.tv_friend, R.id.tv_setting })
	private void onViewClick(View v) {
		switch (v.getId()) {
		case R.id.ly_goto_ifo:
			openActivity(InfoMyActivity.class);
			break;

		case R.id.head_img:
			openActivity(InfoMyActivity.class);
			break;

		case R.id.tv_code:
			openActivity(MyErWeiMaActivity.class);
			break;
		case R.id.ly_renzheng:
			// Only state 0 starts the check. Taps before any response (-1) or after certification
			// (1) do nothing.
			if (authState == 0) {
				// The loading dialog opens before the request starts, and nothing in this class
				// dismisses it.
				loadingDialog.show();
				ApiClient.getUserApi().getExistRealPayInfo(getActivity(), new ExistRealPayCallback(this));
			}
			break;

		case R.id.tv_my_money:
			openActivity(WorkerMoneyActivity.class);
			break;

		case R.id.tv_push:
			openActivity(PushListActivity.class);
			// The push list opens first, then the server is asked to reset the count, with
			// NoOpBooleanCallback receiving the result.
			ApiClient.getUserApi().resetPushNumber(getActivity(), new NoOpBooleanCallback(this));
			break;

		case R.id.tv_project:
			openActivity(InfoProjectList.class);
			break;

		case R.id.tv_my_loan:
			RealNameChecker.checkRealName(getActivity(), new LoanEntryClickListener(this));
			break;
		case R.id.tv_friend:
			ShareHelper helper = new ShareHelper(getActivity());
			String title = "安装工付宝客户端，掌握自己的工资信息！";
			String messageContent = "好友邀请你加入工付宝团队！让你便捷发工资，轻松记工时！客户端下载地址：http://www.payapp.example/";
			String wxContent = "http://a.app.qq.com/o/simple.jsp?pkgname=com.zennebex.gongfubao";
			shareService = helper.share(title, messageContent, wxContent, R.drawable.logo);
			// share may return null. In that case a toast appears instead of the share panel.
			if (shareService != null) {
				shareService.openShare(getActivity(), false);
			} else {
				ToastUtils.show(getActivity(), "分享组件加载失败...");
			}

			break;
		case R.id.tv_setting:
			openActivity(SettingActivity.class);
			break;
		}
	}

	/**
	 * 显示加载失败
	 */
	private void showLoadError() {
		// 如果是刷新状态，退出刷新状态
		hideRefresh();
		// 已经加载成功不再解析，刷新与加载更多操作失败提示
		if (!loaded) {
			// 错误信息
			errMsgTv.setText(Html.fromHtml("加载失败...<html><font color=\"#3AB2FF\">点击重新加载</font></html> "));
			// Tapping the error text reloads through RefreshClickListener.
			errMsgTv.setOnClickListener(new RefreshClickListener(this));
		}
	}

	@Override
	public void onSuccess(MainEntity data) {
		// 如果是刷新状态，退出刷新状态
		hideRefresh();
		// Null data and data without user info both end in showLoadError.
		if (data != null) {
			userInfo = data.getUserInfo();
			if (userInfo != null) {
				errLayout.setVisibility(View.GONE);
				contentView.setVisibility(View.VISIBLE);
				loaded = true;

				// Any value other than 0 or 1 still shows the image but keeps whatever background
				// it already had.
				authState = userInfo.getIsBindCard();
				authImg.setVisibility(View.VISIBLE);
				if (authState == 0) {
					authImg.setBackgroundResource(R.drawable.renzheng_no_info);
				}else if (authState == 1) {
					authImg.setBackgroundResource(R.drawable.renzheng_ok);
				}

				if (userInfo != null) {
					// With name "X" and nickname "Y" this gives "X(Y)". With only a nickname it
					// gives "Y", and with neither it stays empty.
					String myName = "";
					if (!TextUtils.isEmpty(userInfo.getName())) {
						myName = userInfo.getName();
						if (!TextUtils.isEmpty(userInfo.getNickName())) {
							myName += "(" + userInfo.getNickName() + ")";
						}
					} else {
						if (!TextUtils.isEmpty(userInfo.getNickName())) {
							myName = userInfo.getNickName();
						}
					}

					// Flag 1 hides the admin section and flag 2 shows it. Any other value leaves
					// the role text empty and the section's visibility unchanged.
					int roleTypeFlag = userInfo.getManagerFalg();
					String role = "";
					if (roleTypeFlag == 1) {
						this.adminLayout.setVisibility(View.GONE);
						role = "工人";
					} else if (roleTypeFlag == 2) {
						role = "管理员";
						this.adminLayout.setVisibility(View.VISIBLE);
					}

					roleTv.setText(role);
					nameTv.setText(myName);
					ImageLoader.getInstance().displayImage(userInfo.getHeadUrl(),
							headImg, ImageOptions.getInstance().getUserImageOptions());
					// The phone text is only overwritten when non-empty, so an empty mobile keeps
					// the previous text.
					if (!TextUtils.isEmpty(userInfo.getMobile()))
						phoneTv.setText(userInfo.getMobile());

					// 更新一下用户信息
					UserInfo oldData = UserManager.getInstance().getUserInfo();
					// Only the name is copied into the stored session, and nothing is saved when
					// no session user exists.
					if (oldData != null) {
						oldData.setName(userInfo.getName());
						UserManager.getInstance().saveSession(getActivity(), oldData);
					}
				}
			} else {
				showLoadError();
			}

		} else {
			showLoadError();
		}
	}

	@Override
	public void onError(Throwable ex, String msg, int msgCode) {
		// Error handling is left to BaseFragment, and then the error state is shown.
		handleError(ex);
		showLoadError();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Skips the first resume. Later resumes rerun both requests through initEvents.
		if (resumedOnce) {
			initEvents();
		}
		resumedOnce = true;
	}

	private boolean resumedOnce = false;

	/**
	 * 如果正在刷新状态，退出刷新状态
	 */
	private void hideRefresh() {
		if (refreshing) {
			refreshing = false;
			refreshLayout.setRefreshing(false);
		}
	}

	@Override
	public void onRefresh() {
		// Set before reloading so that hideRefresh, which runs first in both onSuccess and
		// showLoadError, stops the spinner.
		refreshing = true;
		initEvents();
	}
}
