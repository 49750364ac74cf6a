/*
 * Second step of card binding for users without real-name verification. It takes the card number,
 * name and phone passed by AddBankCardActivity, validates an ID number and has the server verify
 * all three together. On success it opens the SMS code dialog, and the entered code is submitted
 * with the card number, name and ID to bind the card.
 */
package com.zennebex.gongfubao.activity.bank;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.util.PhoneUtils;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.EditTextDel;
import com.zennebex.gongfubao.view.dialog.AuthCodeDialog;
import com.zennebex.gongfubao.view.keyboard.KeyBoardDialog;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class AddIdCardActivity extends BaseActivity implements
		LoadCallback<Boolean>, AuthCodeDialog.AuthCodeListener {

	/**
	 * Set only from the bank_number extra; it is null if the extra is missing.
	 */
	String bankNumber;
	private String realName;
	@ViewInject(R.id.et_id_card)
	private EditTextDel idCardInput;

	@ViewInject(R.id.bt_next)
	Button nextButton;

	AuthCodeDialog smsView;
	private String phone;
	KeyBoardDialog keyboard;
	String idCard;

	@Override
	protected int getLayoutId() {
		return R.layout.ac_id_card;
	}

	@Override
	protected void initData() {
		super.initData();
		setTitleText("输入身份信息");

		// The keyboard and smsView are always created here, so initListeners uses them without
		// null checks.
		keyboard = new KeyBoardDialog(context).create();

		bankNumber = getIntent().getStringExtra("bank_number");

		realName = getIntent().getStringExtra("realname");
		phone = getIntent().getStringExtra("phone");
		// The phone extra is passed to the dialog as is, even when it is null.
		smsView = new AuthCodeDialog(context, phone);

	}

	@Override
	protected void initListeners() {
		super.initListeners();

		keyboard.showFor(idCardInput, 0);
		keyboard.setOkListener(new IdCardKeyboardListener(this));
		smsView.setListener(this);

		idCardInput.addTextChangedListener(new IdCardButtonWatcher(this));
	}

	@Override
	protected void releaseResources() {
		super.releaseResources();
	}

	@OnClick({ R.id.bt_next })
	private void onNextClick(View v) {
		verifyIdCard();
	}

	private void verifyIdCard() {
		// Stored before validation and not trimmed. onVerifyCode later sends whatever value was
		// read on the last click.
		idCard = idCardInput.getText().toString();
		// An empty value and a bad format both show a toast and return focus to the input.
		if (TextUtils.isEmpty(idCard)) {
			ToastUtils.show(context, "请输入身份证号码");
			idCardInput.requestFocus();
		} else if (!PhoneUtils.isValidIdCard(idCard)) {
			ToastUtils.show(context, "身份证格式不正确");
			idCardInput.requestFocus();
		} else {
			loadingDialog.setMessage("验证身份证...");
			loadingDialog.show();
			ApiClient.getOtherApi().verifyRealName(context, bankNumber,
					realName, idCard, this);
		}
	}

	/**
	 * 身份信息验证结果
	 */
	@Override
	public void onSuccess(Boolean isUpload) {
		// The Boolean result is ignored, so any success opens the SMS dialog.
		loadingDialog.dismiss();

		// 验证成功, 请求短信校验
		smsView.build().show();

	}

	@Override
	public void onError(Throwable e, String errorMsg, int code) {
		loadingDialog.dismiss();
		handleError(e);
	}

	@Override
	public void onRequestCode(AuthCodeDialog dialog, String userId) {
		loadingDialog.setMessage("发送验证码...");
		loadingDialog.show();
		ApiClient.getUserApi().sendSmsCode(context, userId, "8",
				new IdCardCodeCallback(this));
	}

	@Override
	public void onVerifyCode(AuthCodeDialog dialog, String smsCode) {
		loadingDialog.setMessage("绑定银行卡...");
		loadingDialog.show();
		// The binding callback receives this activity along with the server result.
		ApiClient.getOtherApi().bindBankCard(context, bankNumber, realName,
				idCard, smsCode, new IdCardVerifyCallback(this));
	}

	final void loadCardInfo() {
		// Fetches existing real-name payment info; the reply goes to IdCardRealNameCallback.
		ApiClient.getUserApi().getExistRealPayInfo(context,
				new IdCardRealNameCallback(this));
	}
}
