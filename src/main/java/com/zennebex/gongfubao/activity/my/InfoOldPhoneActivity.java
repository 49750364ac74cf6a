/*
 * First step of changing the phone number: it proves ownership of the current number. loadData
 * shows the mobile number from UserManager and starts a countdown timer on the code button.
 * Tapping the code button sends an SMS code to that number. Tapping next checks the typed code's
 * length and verifies it with the server. The activity is its own LoadCallback, so a successful
 * verification opens InfoNewPhoneActivity with the code as "oldCode". Back navigation is held
 * behind a dialog while the countdown runs.
 */
package com.zennebex.gongfubao.activity.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.util.DialogUtils;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.util.VerifyCodeTimer;
import com.zennebex.gongfubao.view.EditTextDel;
import com.zennebex.gongfubao.view.keyboard.KeyBoardDialog;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 输入旧手机号码
 */
public class InfoOldPhoneActivity extends BaseActivity implements LoadCallback<Boolean> {
    @ViewInject(R.id.info_etd_oldphone)
    private TextView phoneText;
    @ViewInject(R.id.info_old_bt_code)
    private Button codeButton;
    @ViewInject(R.id.info_etd_oldcode)
    private EditTextDel codeInput;
    @ViewInject(R.id.info_bt_next)
    Button nextButton;

    KeyBoardDialog codeKeyboard;

    VerifyCodeTimer countDownTimer;
    /**
     * Taken from UserManager in loadData; the code button reads its mobile number when sending the
     * SMS.
     */
    private UserInfo userInfo;

    /**
     * Captured on every click and then reused by verifyCode and onSuccess, so the code forwarded
     * is the one that was verified.
     */
    private String code;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_info_oldphone;
    }

    @Override
    protected void initData() {
        super.initData();
        setTitle(R.string.info_oldphone);
        codeKeyboard = new KeyBoardDialog(context).create();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        codeKeyboard.showFor(codeInput, 2);
        codeKeyboard.setOkListener(new InfoOldPhoneKeyBoardListener(this));
        codeInput.addTextChangedListener(new InfoOldPhoneCodeWatcher(this));
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Bound to codeButton; both back handlers call isFinished on it, so they depend on
        // loadData running first.
        countDownTimer = new VerifyCodeTimer(60000L, 1000L, codeButton, true);
        userInfo = UserManager.getInstance().getUserInfo();
        // Without stored user info the number field stays as laid out.
        if (userInfo != null) {
            phoneText.setText(userInfo.getMobile());
        }
    }

    @OnClick({R.id.info_bt_next, R.id.info_old_bt_code})
    public void OnClick(View v) {
        code = codeInput.getText().toString().trim();
        if (v != null) {
            switch (v.getId()) {
                case R.id.info_old_bt_code:
                    loadingDialog.show("发送验证码...");
                    loadingDialog.show();
                    // The code goes to the stored number rather than to anything typed, with type
                    // "3"; InfoOldPhoneCodeCallback handles the reply.
                    ApiClient.getUserApi().sendSmsCode(context, userInfo.getMobile(), "3", new InfoOldPhoneCodeCallback(this));
                    break;
                case R.id.info_bt_next:
                    // Checks run in order: empty shows "请输入验证码", then fewer than 6 characters
                    // shows "验证码为6位数"; for example "12345" stops at the second check, and only a
                    // code of 6 or more characters reaches verifyCode.
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.show(context, "请输入验证码");
                    } else if (code.length() < 6) {
                        ToastUtils.show(context, "验证码为6位数");
                    } else {
                        verifyCode();
                    }
                    break;
            }
        }
    }

    final void verifyCode() {
        loadingDialog.show("校验短信验证码...");
        loadingDialog.show();
        // Uses the same type "3" as the send call and passes this activity as the callback, so the
        // result arrives in onSuccess or onError.
        ApiClient.getUserApi().verifySmsCode(context, "3", code, this);
    }

    @Override
    public void onSuccess(Boolean data) {
        loadingDialog.dismiss();
        // Forwards the verified code so the next screen can submit it alongside the new number's
        // code.
        Intent intent=new Intent(this,InfoNewPhoneActivity.class);
        intent.putExtra("oldCode",code);
        startActivity(intent);
    }

    @Override
    public void onError(Throwable ex, String url, int code) {
        // The loading dialog is dismissed on both outcomes before the error is passed to the base
        // handler.
        loadingDialog.dismiss();
        handleError(ex);
    }

    @OnClick(R.id.base_layout_left)
    @Override
    protected void onBackClick(View v) {
        // While the countdown is running, the dialog offers to restart or keep waiting instead of
        // closing the screen.
        if (countDownTimer.isFinished()) {
            super.onBackClick(v);
        } else {
            DialogUtils.showCustomDialog(context, "提示",
                    "短信验证码可能略有延时,请确认是否需要重新开始 ", "重新开始",
                    new InfoOldPhoneSendCodeListener(this),
                    "继续等待", new InfoOldPhoneBlankClickListener(this));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a back press is intercepted; returning true keeps the screen
        // open while the dialog is up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (countDownTimer.isFinished()) {
                return super.onKeyDown(keyCode, event);
            } else {
                DialogUtils.showCustomDialog(context, "提示",
                        "短信验证码可能略有延时,请确认是否需要重新开始", "重新开始",
                        new InfoOldPhoneSendCodeButtonListener(this), "继续等待",
                        new InfoOldPhoneNoopClickListener(this));
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
