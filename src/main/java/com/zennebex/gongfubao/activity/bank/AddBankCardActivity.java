/*
 * Collects a cardholder name and bank card number, validates them locally and sends them to the
 * card API. initData reads the cached user and the isRealName extra. For verified users the name
 * is fixed, and once the card check succeeds an SMS dialog asks for a code that is submitted to
 * bind the card. Unverified users are sent on to AddIdCardActivity with the card number, name and
 * phone. Closing the custom keyboard triggers a card-info lookup once the number passes the format
 * rules.
 */
package com.zennebex.gongfubao.activity.bank;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.util.DialogUtils;
import com.zennebex.gongfubao.util.PhoneUtils;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.EditTextDel;
import com.zennebex.gongfubao.view.SpaceEditText;
import com.zennebex.gongfubao.view.dialog.AuthCodeDialog;
import com.zennebex.gongfubao.view.keyboard.KeyBoardDialog;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * Acts as the result callback for addBankCard, the listener for the SMS code dialog and the
 * dismiss listener for the keyboard.
 */
public class AddBankCardActivity extends BaseActivity implements
		LoadCallback<Boolean>, AuthCodeDialog.AuthCodeListener,
		KeyBoardDialog.DismissListener {

	@ViewInject(R.id.et_name)
	EditTextDel nameInput;

	@ViewInject(R.id.et_bank_number)
	SpaceEditText bankNumberInput;

	@ViewInject(R.id.ly_main)
	private LinearLayout mainLayout;

	@ViewInject(R.id.bank_bt_addCard)
	private Button addCardButton;

	@ViewInject(R.id.bank_add_iv_hint)
	private ImageView hintIcon;

	@ViewInject(R.id.bank_add_bt_next)
	Button nextButton;

	@ViewInject(R.id.tv_tips)
	TextView tipsText;

	private UserInfo userInfo;

	// 用户输入的银行卡号码
	private String bankNumber;

	// 用户真实姓名
	private String realName = "";

	// 用户是否已实名认证, true为已认证
	private boolean realNameVerified;

	/**
	 * Created only for verified users with a non-empty mobile; otherwise it stays null, which is
	 * why onSuccess checks it.
	 */
	AuthCodeDialog smsView;
	/**
	 * Stays null when no cached user was found, so initListeners guards every use.
	 */
	KeyBoardDialog keyboard;

	// 用户绑定的电话
	private String mobile;

	@Override
	protected int getLayoutId() {
		return R.layout.ac_bank_add;
	}

	@Override
	protected void initData() {
		super.initData();

		setTitleText("添加银行卡");

		userInfo = UserManager.getInstance().getUserInfo();

		// 没有获取到用户信息时绑定卡会失败，这里给出提示
		if (userInfo == null) {
			mainLayout.setVisibility(View.GONE);
			ToastUtils.show(context, "数据获取失败");
		} else {
			mobile = userInfo.getMobile();

			// 是否实名认证。如果用户已经实名认证了，显示银行卡号和发送验证码（根据电话验证），
			// 如果用户没有进行实名认证，那么显示银行卡号、姓名、身份证号，
			// 输入后先验证姓名、银行卡号、身份证号，验证成功后发送验证码，提供验证码验证。
			realNameVerified = getIntent().getBooleanExtra("isRealName", false);
			// This local shadows the field. A realName extra is written into userInfo through
			// setName, but the realName field is set only on submit.
			String realName = getIntent().getStringExtra("realName");
			if (realName != null) userInfo.setName(realName);

			keyboard = new KeyBoardDialog(context).create();

			if (realNameVerified) {
				// A verified name is shown from userInfo and locked against editing.
				nameInput.setText(userInfo.getName());
				nameInput.setEnabled(false);

				if (!TextUtils.isEmpty(mobile)) {
					smsView = new AuthCodeDialog(context, mobile);
					smsView.setListener(this);
				}
			} else {
				nameInput.setEnabled(true);
			}

			bankNumberInput.addTextChangedListener(new AddBankCardHintWatcher(
					this));
		}
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		if (keyboard != null) {
			keyboard.showFor(bankNumberInput, 2);
			keyboard.setOkListener(new AddBankCardKeyboardListener(this));
		}

		bankNumberInput.setOnEditClearListener(new ClearInputListener(this));

		if (keyboard != null) {
			keyboard.setDismissListener(this);
		}
		nameInput.addTextChangedListener(new AddBankCardButtonWatcher(this));
		bankNumberInput.addTextChangedListener(new AddBankCardFormWatcher(this));
	}

	@OnClick({ R.id.bank_add_bt_next, R.id.bank_add_iv_hint })
	public void OnClick(View v) {
		if (null != v) {
			switch (v.getId()) {
			case R.id.bank_add_bt_next:
				submitBankCard();
				break;
			case R.id.bank_add_iv_hint:
				DialogUtils
						.showConfirm(
								this,
								"持卡人说明",
								"为了保证账户资金安全，只能绑定认证用户本人的银行卡。",
								"知道了", null);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * 提交银行卡信息
	 */
	private void submitBankCard() {
		// The name is checked first and then the card number, and only the first failing rule is
		// shown as a toast.
		bankNumber = bankNumberInput.getEditText().toString().trim();

		String realName = nameInput.getText().toString().trim();
		if (TextUtils.isEmpty(realName)) {
			ToastUtils.show(this, "请输入您的真实姓名", 2 * 1000);
		} else if (!PhoneUtils.isChineseOrEnglish(realName)) {
			ToastUtils.show(this, "真实姓名只能为汉字和英文", 2 * 1000);
		} else {

			// The field keeps the last name that passed, even if the card checks below then fail.
			this.realName = realName;
			if (TextUtils.isEmpty(bankNumber)) {
				ToastUtils.show(this, "请输入您的银行卡号", 2 * 1000);
			} else if (!PhoneUtils.isDigits(bankNumber)) {
				ToastUtils.show(this, "银行卡号只能是数字", 2 * 1000);
			} else if (bankNumber.length() < 14 || bankNumber.length() > 19) {
				ToastUtils.show(this, "银行卡号格式错误", 2 * 1000);
			} else {
				loadingDialog.show();
				// The result comes back to onSuccess or onError below, and both dismiss the
				// loading dialog.
				ApiClient.getOtherApi().addBankCard(context, bankNumber,
						this.realName, this);
			}
		}
	}

	/**
	 * 请求绑定银行卡
	 */
	@Override
	public void onSuccess(Boolean isUpload) {
		loadingDialog.dismiss();
		// The Boolean result is not inspected, so any success moves on. Verified users get the SMS
		// dialog, and everyone else continues to ID entry.
		if (realNameVerified) {

			// 银行卡验证成功, 请求短信校验
			if (smsView != null) {
				smsView.build().show();
			}
		} else {
			Intent intent = new Intent(context, AddIdCardActivity.class);
			// These extra keys match the ones AddIdCardActivity reads: bank_number, realname and
			// phone.
			intent.putExtra("bank_number", bankNumber);
			intent.putExtra("realname", realName);
			intent.putExtra("phone", mobile);
			startActivity(intent);
		}
	}

	@Override
	public void onError(Throwable e, String errorMsg, int code) {
		loadingDialog.dismiss();
		handleError(e);
	}

	@Override
	public void onDismissed() {
		// Runs when the keyboard closes. It applies the same digit rule and 14–19 length rule as
		// submit, so a partial number sends no request.
		bankNumber = bankNumberInput.getEditText().toString().trim();
		if (!TextUtils.isEmpty(bankNumber) && PhoneUtils.isDigits(bankNumber)
				&& bankNumber.length() >= 14 && bankNumber.length() <= 19) {
			ApiClient.getOtherApi().getBankCardInfo(context, bankNumber,
					new BankCardQueryCallback(this));
		}
	}

	@Override
	public void onRequestCode(AuthCodeDialog dialog, String userId) {
		loadingDialog.setMessage("发送验证码...");
		loadingDialog.show();
		ApiClient.getUserApi().sendSmsCode(context, userId, "8",
				new SendCodeCallback(this));
	}

	@Override
	public void onVerifyCode(AuthCodeDialog dialog, String smsCode) {
		loadingDialog.setMessage("绑定银行卡...");
		loadingDialog.show();
		// Uses the bankNumber and realName saved by submitBankCard. An empty string is sent for
		// the ID number on this verified path, where none is collected.
		ApiClient.getOtherApi().bindBankCard(context, bankNumber, realName,
				"", smsCode, new SubmitDialogCallback(this, dialog));
	}

	final void loadCardInfo() {
		// Fetches the user's existing real-name payment info; the reply goes to BindCardCallback.
		ApiClient.getUserApi().getExistRealPayInfo(context,
				new BindCardCallback(this));
	}
}
