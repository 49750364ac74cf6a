/*
 * Collects the applicant's name, phone, SMS code and loan use for the amount, term and repayment
 * type that LoanComputeActivity passes as intent extras, then submits the application. The SMS
 * button requests a code through SmsCodeCallback, which starts countDownTimer. While the countdown
 * runs, both the title-bar back button and the hardware back key show a confirm dialog instead of
 * leaving. A successful submit asks MyApplication to finish LoanComputeActivity, opens
 * LoanSucceedActivity with the returned LoanInfo and finishes this page.
 */
package com.zennebex.gongfubao.activity.loan;

import com.zennebex.gongfubao.MyApplication;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.LoanInfo;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.util.DialogUtils;
import com.zennebex.gongfubao.util.PhoneUtils;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.util.VerifyCodeTimer;
import com.zennebex.gongfubao.view.EditTextDel;
import com.zennebex.gongfubao.view.SpacePhoneEditText;
import com.zennebex.gongfubao.view.keyboard.KeyBoardDialog;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 填写借款信息的页面
 *
 */
public class LoanApplyActivity extends BaseActivity implements LoadCallback<LoanInfo> {

    @ViewInject(R.id.loan_etd_name)
    private EditTextDel nameEdit;

    @ViewInject(R.id.loan_etd_phone)
    private SpacePhoneEditText phoneEdit;

    @ViewInject(R.id.loan_bt_code)
    private Button codeButton;

    @ViewInject(R.id.loan_etd_use)
    EditTextDel useEdit;

    @ViewInject(R.id.loan_etd_code)
    EditTextDel codeEdit;

    @ViewInject(R.id.ly_main)
    private LinearLayout mainLayout;

    /**
     * Sixty-second countdown with one-second ticks, bound to codeButton. It is started only by
     * SmsCodeCallback after a code is sent, and its isFinished state decides whether back
     * navigation needs confirming.
     */
    VerifyCodeTimer countDownTimer;

    /**
     * Custom keyboard dialogs; their OK listeners pass focus from the phone field to the code
     * field, then from the code field to the use field.
     */
    KeyBoardDialog phoneKeyboard;

    KeyBoardDialog codeKeyboard;

    private String amountText;

    /**
     * Amount sent to the server: the typed amount times 10000.
     */
    private double amountValue;

    /**
     * Holds the "month" extra, which LoanComputeActivity fills with the chosen term's position in
     * its term list, not a count of months.
     */
    private int month;

    /**
     * Repayment type from the "paytype" extra: 1 or 2 as chosen in LoanComputeActivity, -1 when
     * absent.
     */
    private int payType;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_loan_apply;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("填写资料");
        countDownTimer = new VerifyCodeTimer(60 * 1000, 1000, codeButton, true);
        amountText = getIntent().getStringExtra("amount");
        amountValue = Double.parseDouble(amountText);
        // Example: "1.5" becomes 15000.0, later sent as the string "15000.0".
        amountValue = amountValue * 10000;
        month = getIntent().getIntExtra("month", -1);
        payType = getIntent().getIntExtra("paytype", -1);
        // If any extra is missing, the form is hidden and the method returns before the keyboard
        // dialogs are created.
        if (TextUtils.isEmpty(amountText) || month == -1 || payType == -1) {
            mainLayout.setVisibility(View.GONE);
            ToastUtils.show(context, "数据获取失败");
            return;
        }
        phoneKeyboard = new KeyBoardDialog(context).create();
        codeKeyboard = new KeyBoardDialog(context).create();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        phoneKeyboard.showFor(phoneEdit, 2);
        codeKeyboard.showFor(codeEdit, 2);
        phoneKeyboard.setOkListener(new PhoneKeyboardListener(this));
        codeKeyboard.setOkListener(new CodeKeyboardListener(this));
    }

    /**
     * Both buttons share this handler, so the phone checks below run before either sending a code
     * or submitting.
     */
    @OnClick({R.id.loan_bt_code, R.id.loan_bt_submit})
    public void OnClick(View view) {
        String phone = phoneEdit.getEditText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(context, "请填写手机号码");
            return;
        }
        if (!PhoneUtils.isMobile(phone)) {
            ToastUtils.show(context, "手机号码格式错误");
            return;
        }
        switch (view.getId()) {
            case R.id.loan_bt_code:
                loadingDialog.show();
                // The loading dialog stays up until SmsCodeCallback dismisses it on success or
                // error.
                ApiClient.getUserApi().sendSmsCode(context, phone, "5", new SmsCodeCallback(this));
                break;
            case R.id.loan_bt_submit:
                String name = nameEdit.getText().toString().trim();
                String code = codeEdit.getText().toString().trim();
                String use = useEdit.getText().toString().trim();
                // Name and code are required; the loan use may be empty.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show(context, "请填写真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show(context, "请填写短信验证码");
                    return;
                }

                loadingDialog.show();
                // Numbers are sent as strings built by concatenation, e.g. month 3 as "3"; this
                // activity is the result callback.
                ApiClient.getLoanApi().applyLoan(context, name, phone, amountValue + "", month + "",
                        use, code, payType + "", this);
                break;
        }
    }

    @Override
    public void onSuccess(LoanInfo info) {
        loadingDialog.dismiss();
        // LoanComputeActivity is finished before the success page opens, and this page finishes
        // after it.
        MyApplication.finishActivity(LoanComputeActivity.class);
        Intent intent = new Intent(context, LoanSucceedActivity.class);
        // Without a LoanInfo no extra is set, and LoanSucceedActivity then hides its loan-code
        // text.
        if (info != null) {
            intent.putExtra("info", info);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void onError(Throwable e, String message, int errorCode) {
        loadingDialog.dismiss();
        handleError(e);
    }

    @Override
    @OnClick(R.id.base_title_back)
    protected void onBackClick(View v) {
        // Leaves at once only when the countdown has finished; otherwise the restart/keep-waiting
        // dialog is shown.
        if (this.countDownTimer.isFinished()) {
            super.onBackClick(v);
        } else {
            DialogUtils.showCustomDialog(context, "提示", "短信验证码可能略有延时,请确认是否需要重新开始 ",
                    "重新开始", new RestartCallClickListener(this),
                    "继续等待", new KeepWaitingClickListener(this));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the page stays while the dialog is shown; other
        // keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (countDownTimer.isFinished()) {
                return super.onKeyDown(keyCode, event);
            }
            DialogUtils.showCustomDialog(context, "提示", "短信验证码可能略有延时,请确认是否需要重新开始 ",
                    "重新开始", new BackRestartCallClickListener(this),
                    "继续等待", new BackKeepWaitingClickListener(this));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
