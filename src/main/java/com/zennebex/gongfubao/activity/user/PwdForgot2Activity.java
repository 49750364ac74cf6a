/*
 * Runs the second recovery step: the user enters the SMS code sent to the number from the "phone"
 * extra, may request another code under a 60-second countdown, and submits the code for server
 * verification. A SmsCodeFiller bound to the code field with length 4 is started in initView and
 * stopped in onDestroy. When verification succeeds, PwdForgot3Activity starts with the mobile
 * number, the code and the mode flag. While the countdown is running, both the title-bar back
 * button and the hardware back key show a confirmation dialog instead of leaving.
 */
package com.zennebex.gongfubao.activity.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseNoLockActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.sms.SmsCodeFiller;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.util.DialogUtils;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.util.VerifyCodeTimer;
import com.zennebex.gongfubao.view.EditTextDel;
import com.zennebex.gongfubao.view.keyboard.KeyBoardDialog;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class PwdForgot2Activity extends BaseNoLockActivity implements LoadCallback<Boolean>{
    @ViewInject(R.id.tv_register_phone)
    private TextView phoneHintView;

    @ViewInject(R.id.et_msg_code)
    private EditTextDel codeInput;

    @ViewInject(R.id.bt_get_code)
    private Button getCodeButton;

    @ViewInject(R.id.bt_next)
    Button nextButton;

    /**
     * Created in initData with 60000 ms in total and 1000 ms ticks, bound to the get-code button.
     * Its isFinished result decides whether going back needs confirmation.
     */
    private VerifyCodeTimer countDownTimer;
    private String phone;
    /**
     * Holds the code that verifyCode last submitted, so onSuccess forwards exactly the value the
     * server checked.
     */
    private String code;

    boolean payPwdMode;
    KeyBoardDialog codeKeyboard;

    private SmsCodeFiller smsCodeAutoFiller;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_forgot_pwd2;
    }

    @Override
    protected void initView() {
        super.initView();

        payPwdMode = getIntent().getBooleanExtra("isPayPwd",false);

        setTitleText("填写验证码");

        codeKeyboard = new KeyBoardDialog(context).create();

        smsCodeAutoFiller = new SmsCodeFiller(context,codeInput,4);
        smsCodeAutoFiller.startListening();
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        codeInput.addTextChangedListener(new PwdForgot2CodeWatcher(this));
        codeKeyboard.showFor(codeInput, 2);
        codeKeyboard.setOkListener(new PwdForgot2KeyListener(this));
    }

    @Override
    protected void initData() {
        super.initData();

        countDownTimer = new VerifyCodeTimer(60000L, 1000L, getCodeButton, true);

        phone = getIntent().getStringExtra("phone");

        // Only an 11-character number is shown, masked to its last four digits: "12345678901"
        // gives "8901" from substring(7, 11), formatted into the register2Pone string. A null
        // number or one of another length leaves the hint unchanged.
        if (phone != null && phone.length() == 11) {
            String showStr = phone.substring(7, 11);
            phoneHintView.setText(String.format(getResources().getString(R.string.register2Pone), showStr));
        }
    }

    @OnClick({R.id.bt_next, R.id.bt_get_code})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_next:
                verifyCode();
                break;
            case R.id.bt_get_code:
                // With no number, neither a send nor the countdown starts.
                if(!TextUtils.isEmpty(phone)){
                    sendSmsCode(phone);
                    countDownTimer.start();
                }
                break;
        }
    }

    final void verifyCode() {
        code = codeInput.getText().toString();

        // Only a code of exactly six characters is sent. The verify call uses the same scene
        // string as sendSmsCode, chosen by payPwdMode.
        if(code.length() == 6){
            loadingDialog.setMessage("校验短信验证码...");
            loadingDialog.show();

            // This activity is the callback, so onSuccess and onError below handle the verify
            // result; the send result has its own callback.
            ApiClient.getUserApi().verifySmsCode(context,payPwdMode?"7":"2",code,this);
        }else{
            ToastUtils.show(this,"短信验证码为6位");
        }
    }

    private void sendSmsCode(String phone) {
        loadingDialog.show();
        ApiClient.getUserApi().sendSmsCode(context,phone,payPwdMode?"7":"2",new PwdForgot2SendCallback(this));
    }

    /**
     * This activity is not finished here; PwdForgot3Activity closes it after a successful reset.
     */
    @Override
    public void onSuccess(Boolean aBoolean) {
        loadingDialog.dismiss();

        Intent it = new Intent(this, PwdForgot3Activity.class);
        it.putExtra("mobile", phone);
        it.putExtra("registerCode", code);
        it.putExtra("isPayPwd", payPwdMode);
        startActivity(it);
    }

    @Override
    public void onError(Throwable throwable, String s, int code) {
        loadingDialog.dismiss();
        handleError(throwable);
    }

    @Override
    @OnClick(R.id.back)
    protected void onBackClick(View view) {
        // The page closes at once only after the countdown has ended. Otherwise the user must
        // confirm first, since a code may still arrive.
        if (countDownTimer.isFinished()) {
            closePage();
        } else {
            DialogUtils.showCustomDialog(context, "提示", "短信验证码可能略有延时,请确认是否需要重新开始 ",
                    "重新开始",new PwdForgot2VoiceClick(this),
                    "继续等待", new PwdForgot2BlankClick(this)
            );
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Applies the same rule as onBackClick to the hardware back key. Returning true consumes
        // the event, so the page stays open while the dialog shows; other keys fall through to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (countDownTimer.isFinished()) {
                return super.onKeyDown(keyCode, event);
            } else {
                DialogUtils.showCustomDialog(context, "提示", "短信验证码可能略有延时,请确认是否需要重新开始 ",
                        "重新开始",new PwdForgot2CodeClick(this),
                        "继续等待", new PwdForgot2EmptyClick(this)
                );
                return true;
            }
        }

        return super.onKeyDown(keyCode,event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        smsCodeAutoFiller.stopListening();
    }
}
