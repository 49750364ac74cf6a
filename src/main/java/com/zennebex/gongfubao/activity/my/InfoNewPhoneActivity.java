/*
 * Lets the user enter a new mobile number, request an SMS code for it and submit the change.
 * initData builds two custom keyboard dialogs, initListeners attaches them to the phone and code
 * inputs, and loadData reads the "oldCode" extra and creates the countdown timer bound to the code
 * button. Clicks read both inputs, then either request a code for a valid number or send the old
 * and new codes together through changePhone. While the timer runs, both the title-bar back button
 * and the hardware back key show a restart-or-wait dialog instead of leaving.
 */
package com.zennebex.gongfubao.activity.my;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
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
 * 输入新手机号码
 */
public class InfoNewPhoneActivity extends BaseActivity {

    @ViewInject(R.id.info_etd_newphone)
    SpacePhoneEditText phoneInput;

    @ViewInject(R.id.info_new_bt_code)
    private Button codeButton;

    @ViewInject(R.id.info_etd_newcode)
    EditTextDel codeInput;

    @ViewInject(R.id.info_bt_newok)
    Button okButton;

    //自定义手机键盘
    KeyBoardDialog phoneKeyboard;

    //自定义验证码键盘
    KeyBoardDialog codeKeyboard;

    //验证码计时器
    VerifyCodeTimer countDownTimer;

    /**
     * Re-read from the inputs at the start of every click, so submitNewPhone always uses the
     * values from the latest tap.
     */
    String phone;

    /**
     * Filled from the "oldCode" extra that InfoOldPhoneActivity sets to the code it has just
     * verified.
     */
    private String oldCode;

    private String code;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_info_newphone;
    }

    @Override
    protected void initData() {
        super.initData();
        setTitle(R.string.info_newphone);
        // Each input gets its own keyboard dialog, built here so initListeners can attach them.
        phoneKeyboard = new KeyBoardDialog(context).create();
        codeKeyboard = new KeyBoardDialog(context).create();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // This relies on initData having created both keyboards; OK on either keyboard and edits
        // to the code field go to helper listeners that hold this activity.
        phoneKeyboard.showFor(phoneInput, 2);
        codeKeyboard.showFor(codeInput, 2);
        phoneKeyboard.setOkListener(new InfoNewPhoneKeyBoardListener(this));
        codeKeyboard.setOkListener(new InfoNewPhoneCodeKeyBoardListener(this));
        codeInput.addTextChangedListener(new InfoNewPhoneWatcher(this));
    }

    @Override
    protected void loadData() {
        super.loadData();
        oldCode=getIntent().getStringExtra("oldCode");
        // Created in loadData, after view injection, because it is bound to codeButton; the back
        // handlers dereference it, so they rely on this having run.
        countDownTimer = new VerifyCodeTimer(60000L, 1000L, codeButton, true);
    }

    @OnClick({R.id.info_new_bt_code, R.id.info_bt_newok})
    public void OnClick(View v) {
        phone = phoneInput.getEditText().toString().trim();
        code = codeInput.getText().toString().trim();
        if (v != null){
            switch (v.getId()) {
                case R.id.info_new_bt_code:
                    // An empty or malformed number shows a toast and sends nothing; only a number
                    // that PhoneUtils.isMobile accepts triggers sendSmsCode with type "4".
                    if (phone.isEmpty() || !PhoneUtils.isMobile(phone)) {
                        ToastUtils.show(this, "请输入正确的手机号码");
                    } else {
                        loadingDialog.show("发送验证码...");
                        loadingDialog.show();
                        ApiClient.getUserApi().
                                sendSmsCode(context, phone, "4", new InfoNewPhoneCodeCallback(this));
                    }
                    break;
                case R.id.info_bt_newok:
                    submitNewPhone();
                    break;
            }
        }
    }

    final void submitNewPhone(){
        if(oldCode!=null||code!=null){
            loadingDialog.show();
            // Sends the verified old-number code together with the new-number code;
            // InfoNewPhoneSaveCallback receives the outcome.
            ApiClient.getUserApi().changePhone(context,oldCode,code,new InfoNewPhoneSaveCallback(this));
        }
    }

    @OnClick(R.id.base_layout_left)
    @Override
    protected void onBackClick(View v) {
        // Leaving is allowed only once the countdown has finished; otherwise the dialog lets the
        // user restart or keep waiting.
        if (countDownTimer.isFinished()){
            super.onBackClick(v);
        }else {
            DialogUtils.showCustomDialog(context, "提示",
                    "短信验证码可能略有延时,请确认是否需要重新开始 ", "重新开始",
                    new InfoNewPhoneSendCodeListener(this),
                    "继续等待", new InfoNewPhoneBlankClickListener(this));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event is handled here, so repeats from a held key go to the
        // default handling; returning true consumes the press while the dialog is shown.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (countDownTimer.isFinished()){
                return super.onKeyDown(keyCode, event);
            }else {
                DialogUtils.showCustomDialog(context, "提示",
                        "短信验证码可能略有延时,请确认是否需要重新开始", "重新开始",
                        new InfoNewPhoneSendCodeButtonListener(this), "继续等待",
                        new InfoNewPhoneNoopClickListener(this));
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
