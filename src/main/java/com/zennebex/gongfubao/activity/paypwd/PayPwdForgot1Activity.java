/*
 * Verifies the user by SMS code before a payment password is reset. initView builds the countdown
 * for the send button, starts listening for an incoming code to fill codeEdit, and attaches the
 * custom key board. loadData shows the last four digits of the stored phone number. initListeners
 * uses the keyBoard made in initView, so it must run after it. Sending and checking the code both
 * go through the user API with the same type literal, and the countdown state decides whether
 * leaving the page needs a confirmation dialog.
 */
package com.zennebex.gongfubao.activity.paypwd;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.sms.SmsCodeFiller;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.util.DialogUtils;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.util.VerifyCodeTimer;
import com.zennebex.gongfubao.view.EditTextDel;
import com.zennebex.gongfubao.view.keyboard.KeyBoardDialog;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 忘记支付密码短信验证码填写
 */
public class  PayPwdForgot1Activity extends BaseActivity {
    @ViewInject(R.id.tv_phone)
    private TextView phoneText;
    @ViewInject(R.id.et_msg_code)
    private EditTextDel codeEdit;
    @ViewInject(R.id.bt_get_code)
    private Button getCodeButton;
    @ViewInject(R.id.bt_next)
    Button nextButton;
    @ViewInject(R.id.ly_main)
    private LinearLayout mainLayout;

    /**
     * Also read by onResendClick and onKeyDown: while it is unfinished, leaving the page asks for
     * confirmation first.
     */
    VerifyCodeTimer countDownTimer;

    private SmsCodeFiller smsCodeHelper;

    KeyBoardDialog keyBoard;
    private String phone;
    private String code;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_forgot_pay_pwd1;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("填写验证码");
        // Given the send button and the values 60000L and 1000L; it is started only when a send
        // request is made.
        countDownTimer = new VerifyCodeTimer(60000L, 1000L, getCodeButton, true);

        // Listens for an incoming code of 6 characters to put into codeEdit; onDestroy stops it.
        smsCodeHelper = new SmsCodeFiller(context, codeEdit, 6);
        smsCodeHelper.startListening();

        keyBoard = new KeyBoardDialog(context).create();
        keyBoard.showFor(codeEdit, 2);
    }

    @Override
    protected void loadData() {
        super.loadData();

        final UserInfo info = UserManager.getInstance().getUserInfo();

        if (info != null) {


            mainLayout.setVisibility(View.VISIBLE);
            phone = info.getMobile();
            // Only an 11-character number is shown: for one ending in 5678, the substring from
            // length minus 4 gives "5678", which is inserted into the register2Pone string. Other
            // lengths leave the text as laid out.
            if (phone != null && phone.length() == 11) {
                String lastFour = phone.substring(phone.length() - 4, phone.length());
                phoneText.setText(String.format(getResources().
                        getString(R.string.register2Pone), lastFour));
            }
        } else {
            ToastUtils.show(context, "获取用户数据失败");
            // Without a user record the whole form is hidden, so neither button can be used.
            mainLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        codeEdit.addTextChangedListener(new Forgot1PwdTextWatcher(this));
        keyBoard.setOkListener(new Forgot1KeyListener(this));
    }

    @OnClick({R.id.bt_next, R.id.bt_get_code})
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.bt_next:
                submitCode();
                break;
            case R.id.bt_get_code:
                // No request is sent and no countdown starts when loadData found no phone number.
                if (!TextUtils.isEmpty(phone)) {
                    sendSmsCode(phone);
                    countDownTimer.start();
                }
                break;

        }

    }



    final void submitCode() {
        code = codeEdit.getText().toString();

        // Only the length is checked here: 5 characters are refused, and 6 or more go to the
        // server.
        if (code.length() < 6) {
            ToastUtils.show(this, "短信验证码最少为6位");
            codeEdit.requestFocus();
        } else {
            loadingDialog.show("正在验证验证码");
            loadingDialog.show();
            // Uses the same "7" literal as the send request; a Forgot1RequestCallback built with
            // this activity receives the result.
            ApiClient.getUserApi().verifySmsCode(context, "7", code, new Forgot1RequestCallback(this));
        }
    }

    private void sendSmsCode(String phone) {
        loadingDialog.show("获取验证码中...");
        loadingDialog.show();
        ApiClient.getUserApi().sendSmsCode(context, this.phone, "7", new Forgot1SendCodeCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        smsCodeHelper.stopListening();
    }

    @OnClick(R.id.leftTvResend)
    protected void onResendClick(View view) {
        // Once the countdown is done the page closes at once; otherwise a dialog lets the user
        // restart or keep waiting.
        if (countDownTimer.isFinished()) {
            closePage();
        } else {
            DialogUtils.showCustomDialog(context, "提示", "短信验证码可能略有延时,请确认是否需要重新开始 ",
                    "重新开始", new Forgot1DigitClickListener(this), "继续等待", new Forgot1EmptyClickListener(this));
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (countDownTimer.isFinished()) {
                return super.onKeyDown(keyCode, event);
            } else {
                DialogUtils.showCustomDialog(context, "提示", "短信验证码可能略有延时,请确认是否需要重新开始 ",
                        "重新开始", new Forgot1DigitClickListenerAlt(this), "继续等待", new Forgot1EmptyClickListenerAlt(this));
                // stay on this page while the dialog is shown
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
