/*
 * Collects a six-digit payment password in a bottom-anchored dialog with an in-app keyboard and
 * verifies it through the user API. Callers run build() first, then setPaymentInfo(), which fills
 * in the amount and balance and shows the dialog only after the real-name check reports done
 * through ShowDialogCallback. Confirming on the keyboard validates the typed password locally,
 * shows a loading dialog and sends the verification request. VerifyCallback then closes the
 * loading dialog, reports the outcome to the listener, clears the field and closes this dialog.
 */
package com.zennebex.gongfubao.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.paypwd.PayPwdForgot1Activity;
import com.zennebex.gongfubao.callback.RealNameChecker;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.util.MoneyUtils;
import com.zennebex.gongfubao.util.PhoneUtils;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.keyboard.SafetyKeyBoard;

import java.lang.reflect.Method;

/**
 * 支付密码输入框
 *
 */
public class PayPasswordDialog implements View.OnClickListener, PasswordInput.OnPasswordInputListener, SafetyKeyBoard.OkListener {
	private Context context;
	Dialog dialog;
	private Display display;
	private LinearLayout rootLayout;
	private TextView moneyText, balanceText; // 金额、账户余额
	private TextView forgotPwdText; // 忘记密码
	private ImageButton backButton; // 关闭对话框的按钮
	private View contentView; // 内容view
	private SafetyKeyBoard keyboard; // 安全键盘
	private String money;
	private String orderNo;
	private String balance;
	private String userId;
	private String password;

	/**
	 * Package-visible so VerifyCallback and ShowDialogCallback can reach these fields.
	 */
	PayPwdEditText pwdEditText; // 支付密码输入框
	LoadingDialog loadingDialog; // 加载中的对话框
	OnPayPasswordListener listener;

	public PayPasswordDialog(Context context, OnPayPasswordListener lis) {
		this.context = context;
		listener = lis;
		display = ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
	}

	public PayPasswordDialog build() {
		loadingDialog = new LoadingDialog(context);
		// 设置内容view
		contentView = LayoutInflater.from(context).inflate(R.layout.view_pwd_once, null);
		rootLayout = (LinearLayout) contentView.findViewById(R.id.lLayout_bg);
		keyboard = (SafetyKeyBoard) contentView.findViewById(R.id.safetyKeyBoard);
		backButton = (ImageButton) contentView.findViewById(R.id.ib_back);
		pwdEditText = (PayPwdEditText) contentView.findViewById(R.id.pwd_etd_pwd);
		forgotPwdText = (TextView) contentView.findViewById(R.id.tv_forgot_pwd);
		moneyText = (TextView) contentView.findViewById(R.id.tv_money);
		balanceText = (TextView) contentView.findViewById(R.id.tv_balance);
		// Keyboard output goes into the password field. The done key is disabled, so verification
		// starts from onOk or onKeyboardConfirm.
		keyboard.bindEditText(pwdEditText, 2);
		keyboard.disableDoneKey();
		keyboard.setOklistener(this);
		// 设置Dialog参数
		dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
		dialog.requestWindowFeature(Window.FEATURE_ACTION_BAR);
		dialog.setContentView(contentView);
		// Spans the full display width and is pinned to the bottom of the screen.
		rootLayout.setLayoutParams(new FrameLayout.LayoutParams(display.getWidth(), FrameLayout.LayoutParams.WRAP_CONTENT));
		dialog.getWindow().setGravity(Gravity.BOTTOM);

		backButton.setOnClickListener(this);
		forgotPwdText.setOnClickListener(this);

		int inputType = pwdEditText.getInputType();
		pwdEditText.setInputType(inputType);
		// Keeps the system soft keyboard from appearing, so only the in-app keyboard enters
		// digits.
		disableSystemKeyboard();

		return this;
	}

	/*
	 * 获取输入的密码
	 */
	public String getInputPassword() {
		// The checks run in order on the trimmed text: empty, then shorter than six, then
		// non-digits. Each failure shows a toast and returns null, so "12345" fails on length and
		// "12a456" fails on digits. Longer all-digit strings pass. Before build() the method
		// returns null without a toast.
		if (pwdEditText != null) {
			String pwdStr = pwdEditText.getText().toString().trim();
			if (TextUtils.isEmpty(pwdStr)) {
				ToastUtils.show(context, "密码不能为空");
				return null;
			} else if (pwdStr.length() < 6) {
				ToastUtils.show(context, "支付密码为6位数");
				return null;
			} else if (!PhoneUtils.isDigits(pwdStr)) {
				ToastUtils.show(context, "支付密码必须为数字");
				return null;
			} else {
				return pwdStr;
			}
		} else {
			return null;
		}
	}

	/**
	 * Only stores the values unless build() ran first. A non-empty money value must parse as a
	 * double, or parseDouble throws.
	 */
	public void setPaymentInfo(String money, String orderNo, String userId, String balance) {
		this.money = money;
		this.orderNo = orderNo;
		this.userId = userId;
		this.balance = balance;

		// The dialog is shown only through the real-name check callback, never directly here.
		if (null != dialog) {
			// 设置金额
			if (null != moneyText)
				moneyText.setText(TextUtils.isEmpty(this.money) ? "￥0.00" : "￥" + MoneyUtils.formatMoney( Double.parseDouble( this.money ) ));
			// 设置账户余额
			if (null != balanceText) {
				// The balance is shown as given plus a 元 suffix, and an empty or null balance
				// shows 0.00.
				StringBuffer buffer = new StringBuffer();
				buffer.append("账户余额：");
				if (!TextUtils.isEmpty(balance)) {
					buffer.append(balance + "元");
				} else {
					buffer.append("0.00" + "元");
				}
				balanceText.setText(buffer.toString());
			}
			// 校验完成后显示对话框
			RealNameChecker.checkRealName(context, new ShowDialogCallback(this));
		}
	}

	public void dismiss() {
		if (null != dialog) {
			dialog.dismiss();
		}
	}

	/**
	 * API level 10 and below get a null input type. Newer levels look up the show-on-focus setter
	 * by reflection under two names, and whichever name is absent is ignored.
	 */
	public void disableSystemKeyboard() {
		if(Build.VERSION.SDK_INT <= 10) {
			pwdEditText.setInputType(InputType.TYPE_NULL);
        } else {
            try {
                Method e = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
                e.setAccessible(true);
                e.invoke(pwdEditText, false);
            } catch (Exception ex) {
                // 系统不支持该方法时忽略
            }
            try {
                Method e = EditText.class.getMethod("setSoftInputShownOnFocus", boolean.class);
                e.setAccessible(true);
                e.invoke(pwdEditText, false);
            } catch (Exception ex) {
                // 系统不支持该方法时忽略
            }
        }
	}

	/**
	 * Forgot password opens the reset activity and leaves this dialog open, while the back button
	 * only dismisses.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_forgot_pwd: { // 忘记密码
				Intent intent = new Intent(context, PayPwdForgot1Activity.class);
				context.startActivity(intent);
				break;
			}
			case R.id.ib_back: { // 关闭对话框
				if (null != dialog) {
					dialog.dismiss();
				}
				break;
			}
		}
	}

	public interface OnPayPasswordListener {
		void onPasswordVerified(String pwd);
		void onPasswordError( String pwd, Throwable ex );
	}

	/*
	 * 验证支付密码
	 */
	private void verifyPassword() {
		// getInputPassword has already shown a toast for any failure, so an invalid entry just
		// returns here. A valid entry shows the loading dialog until VerifyCallback dismisses it.
		String pwd = getInputPassword();
		if (!TextUtils.isEmpty(pwd)) {
			loadingDialog.setMessage("正在验证支付密码...");
			loadingDialog.show();
			ApiClient.getUserApi().verifyPayPassword(context, money, pwd, orderNo, userId, new VerifyCallback(this, pwd));
		}
	}

	/**
	 * Both keyboard entry points run the same verification, and onOk ignores its argument and
	 * rereads the field.
	 */
	@Override
	public void onKeyboardConfirm() {
		verifyPassword();
	}

	@Override
	public void onOk(String password){
		verifyPassword();
	}

}
