/*
 * Runs the first step of password recovery: it collects an 11-digit mobile number, optionally
 * prefilled from the "phone" extra, and asks the server to send an SMS code to it. The scene
 * string passed to sendSmsCode differs between payment mode and login mode, following the
 * "isPayPwd" extra. The outcome of the send goes to a separate callback object, which receives
 * this activity and the number.
 */
package com.zennebex.gongfubao.activity.user;

import android.view.View;
import android.widget.Button;

import com.zennebex.gongfubao.BaseNoLockActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.util.PhoneUtils;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.SpacePhoneEditText;
import com.zennebex.gongfubao.view.keyboard.KeyBoardDialog;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class PwdForgot1Activity extends BaseNoLockActivity {
    @ViewInject(R.id.login_et_username)
    private SpacePhoneEditText phoneInput;

    @ViewInject(R.id.bt_next)
    Button nextButton;

    boolean payPwdMode;
    private KeyBoardDialog phoneKeyboard;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_forgot_pwd1;
    }

    @Override
    protected void initView() {
        super.initView();

        payPwdMode = getIntent().getBooleanExtra("isPayPwd",false);

        setTitleText(payPwdMode?"重置支付密码":"重置登录密码");

        // Created in initView because initData later attaches its OK listener; showFor ties the
        // dialog to the phone field.
        phoneKeyboard = new KeyBoardDialog(context).create();
        phoneKeyboard.showFor(phoneInput, 2);
    }

    @Override
    protected void initData() {
        super.initData();

        String phone = getIntent().getStringExtra("phone");
        // The field is prefilled only when the extra is an 11-character number that PhoneUtils
        // accepts, and the button then starts blue. A null or 10-digit extra leaves the field
        // empty and the button gray.
        if (phone != null && phone.length() == 11 && PhoneUtils.isMobile(phone)) {
            phoneInput.setText(phone);
            phoneInput.setSelection(phone.length());

            nextButton.setBackgroundResource(R.drawable.button_round_blue);
        } else {
            nextButton.setBackgroundResource(R.drawable.button_round_gray);
        }

        phoneKeyboard.setOkListener(new PwdForgot1KeyListener(this));
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        phoneInput.addTextChangedListener(new PwdForgot1PhoneWatcher(this));
    }

    @OnClick(R.id.bt_next)
    public void onClick(View v){
        submit();
    }

    final void submit(){
        // The custom field's getEditText is read here instead of getText. The checks then run in
        // order: empty, shorter than 11, then rejected by PhoneUtils.isMobile.
        String phone = phoneInput.getEditText();

        if (phone == null || phone.length() == 0) {
            ToastUtils.show(this, "请输入手机号码");
        } else if (phone.length() < 11) {
            ToastUtils.show(this, "请输入11位手机号码");
        } else if (!PhoneUtils.isMobile(phone)) {
            ToastUtils.show(this, "手机号码格式不正确");
        } else {
            sendSmsCode(phone);
        }
    }

    private void sendSmsCode(String phone){
        loadingDialog.show();

        // This class never dismisses the loading dialog; the send result is handled by
        // PwdForgot1SendCallback, which gets this activity and the number.
        ApiClient.getUserApi().sendSmsCode(context,phone,payPwdMode? "7":"2",new PwdForgot1SendCallback(this, phone));
    }
}
