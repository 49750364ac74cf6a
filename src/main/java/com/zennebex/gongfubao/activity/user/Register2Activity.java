/*
 * Second registration step: it verifies the SMS code sent to the phone. initData reads mobile,
 * loginPwd and registerCodeNew from the RequestParams passed under "SerializableMap", shows the
 * number's last four digits, and starts a 60-second countdown on the resend button. Next sends the
 * code to checkRegisterSmsCode; resend asks for a new code and restarts the countdown. While the
 * countdown runs, both the toolbar back button and the hardware back key ask for confirmation.
 * SmsCodeFiller listens from initView until onDestroy.
 */
package com.zennebex.gongfubao.activity.user;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseNoLockActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.sms.SmsCodeFiller;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.util.DialogUtils;
import com.zennebex.gongfubao.util.RequestParams;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.util.VerifyCodeTimer;
import com.zennebex.gongfubao.view.EditTextDel;
import com.zennebex.gongfubao.view.keyboard.KeyBoardDialog;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.Map;

/**
 * 用户注册第二步 验证短信验证码
 */
public class Register2Activity extends BaseNoLockActivity implements View.OnClickListener {

    /**
     * Ticks once a second for 60 seconds on getCodeButton. isFinished() decides whether back
     * navigation needs confirming.
     */
    VerifyCodeTimer countDownTimer;
    @ViewInject(R.id.bt_next)
    Button nextButton;//下一步按钮
    @ViewInject(R.id.tv_register_phone)
    private TextView phoneText;// 手机号
    @ViewInject(R.id.et_msg_code)//验证码输入框
    private EditTextDel msgCodeEdit;
    @ViewInject(R.id.bt_get_code)
    private Button getCodeButton;//重新获取验证码按钮
    @ViewInject(R.id.cb_gesture_pwd)
    CheckBox gestureCheck;
    RequestParams userInfo;
    private Map<String, Object> params;
    private String msgCode;//验证码
    /**
     * Overwritten in initData by the map's "registerCodeNew" value, which is null if the earlier
     * step never stored that key.
     */
    private String registerCode = "";
    String mobile;//手机号码
    String loginPwd;//登录密码
    KeyBoardDialog keyboard;//自定义键盘
    private SmsCodeFiller keyboardHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_register2;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("填写验证码");
        // startListening here is paired with stopListening in onDestroy.
        keyboardHelper = new SmsCodeFiller(context, msgCodeEdit, 4);
        keyboardHelper.startListening();
        //验证码自定义键盘
        keyboard = new KeyBoardDialog(context).create();
        keyboard.showFor(msgCodeEdit, 2);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        //设置验证码输入框的监听
        msgCodeEdit.addTextChangedListener(new CodeLengthWatcher(this));
        //键盘事件监听
        keyboard.setOkListener(new KeyboardCompleteListener(this));
    }

    @Override
    protected void initData() {
        super.initData();
        // 60 * 1000 ms total with a 1000 ms step gives 60 ticks.
        countDownTimer = new VerifyCodeTimer(60 * 1000, 1000, getCodeButton, true);
        // Requires the previous screen to have put a RequestParams under "SerializableMap";
        // without it, getMap is called on null.
        userInfo = (RequestParams) getIntent().getSerializableExtra("SerializableMap");
        params = userInfo.getMap();
        mobile = (String) params.get("mobile");
        loginPwd = (String) params.get("loginPwd");
        registerCode = (String) params.get("registerCodeNew");
        if (mobile != null && mobile.length() == 11) {
            // For an 11-character number this keeps indexes 7–10, the last four digits:
            // "13800005678" gives "5678".
            String mobileAst = mobile.substring(7, 11);
            phoneText.setText(String.format(getResources().getString(R.string.register2Pone), mobileAst));
        }
        // Started on entry, so leaving within the first minute always asks for confirmation.
        countDownTimer.start();
    }

    //按钮点击事件回调
    @Override
    @OnClick({R.id.bt_get_code, R.id.bt_next})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_next:
                submitCode();
                break;
            case R.id.bt_get_code:
                // The countdown restarts at once, without waiting for the resend request to
                // succeed.
                if (!TextUtils.isEmpty(mobile)) {
                    requestCode(mobile);
                    countDownTimer.start();
                }
                break;
        }
    }

    /**
     * 输入验证码后提交验证
     */
    final void submitCode() {
        msgCode = msgCodeEdit.getText().toString();
        // Anything under six characters is rejected locally; longer input goes to the server
        // unchanged.
        if (msgCode.length() < 6) {
            ToastUtils.show(this, "短信验证码为6位");
            msgCodeEdit.requestFocus();
        } else {
            loadingDialog.show();
            ApiClient.getUserApi().checkRegisterSmsCode(context, mobile, loginPwd, msgCode, registerCode, new RegisterCheckCallback(this));
        }
    }

    /**
     * 请求获取手机验证码
     *
     * @param mobile 手机号码
     */
    private void requestCode(String mobile) {
        // Sets the message on the shared loadingDialog before showing it.
        loadingDialog.setMessage("获取验证码中...");
        loadingDialog.show();
        ApiClient.getUserApi().sendRegisterSmsCode(context, mobile, loginPwd, registerCode, new SendCodeSuccessCallback(this));
    }

    /**
     * 返回按钮 倒计时未结束时弹框确认
     */
    @Override
    @OnClick(R.id.back)
    protected void onBackClick(View v) {
        if (countDownTimer.isFinished()) {
            super.onBackClick(v);
        } else {
            DialogUtils.showCustomDialog(context, "提示", "短信验证码可能略有延时,请确认是否需要重新开始 ", "重新开始", new ServiceCallListener(this), "继续等待",
                    new NoopClickListener(this));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press is handled, so holding the key does not stack dialogs; returning
        // true consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // 判断返回键按下
            if (countDownTimer.isFinished()) {
                return super.onKeyDown(keyCode, event);
            }
            DialogUtils.showCustomDialog(
                    context,
                    "提示",
                    "短信验证码可能略有延时,请确认是否需要重新开始",
                    "重新开始",
                    new ServiceCallListenerAlt(this),
                    "继续等待",
                    new NoopClickListenerAlt(this));
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        keyboardHelper.stopListening();
    }
}
