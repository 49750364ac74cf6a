/*
 * Confirms an SMS code and then binds the bank card. The screen shows the bank's logo, name and
 * card type along with the logged-in user's masked mobile, and an SmsCodeFiller watches the code
 * field. verifyCode checks the entered code's length and sends it to the server with this activity
 * as the callback. onSuccess then calls bindCard with the stored name, card number, ID and code.
 * Resending the code uses a separate callback, so it never triggers binding. While the countdown
 * runs, both the title back button and the hardware back key ask for confirmation before leaving.
 */
package com.zennebex.gongfubao.activity.bank;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.sms.SmsCodeFiller;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.BankCardInfo;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.util.DataUtils;
import com.zennebex.gongfubao.util.DialogUtils;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.util.VerifyCodeTimer;
import com.zennebex.gongfubao.view.EditTextDel;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class BankPhoneCodeActivity extends BaseActivity implements LoadCallback<Boolean> {

    @ViewInject(R.id.info_new_bt_code)
    private Button resendButton;
    @ViewInject(R.id.et_code)
    private EditTextDel codeEdit;
    @ViewInject(R.id.bank_code_bt_ok)
    Button okButton;
    @ViewInject(R.id.tv_phone)
    private TextView phoneText;
    @ViewInject(R.id.img_bank)
    private ImageView bankIcon;
    @ViewInject(R.id.tv_bank_name)
    private TextView bankNameText;
    @ViewInject(R.id.tv_bank_type)
    private TextView bankTypeText;
    @ViewInject(R.id.tv_code_phone)
    private TextView codeTipText;
    @ViewInject(R.id.ly_main)
    private LinearLayout mainLayout;

    /**
     * Stays null when no BankCardInfo arrived. Both back paths treat null as if no countdown were
     * running.
     */
    VerifyCodeTimer countDownTimer;//验证码倒计时

    private BankCardInfo bankCardInfo;//银行信息
    private String mobile;//手机号码
    private String smsCode;//用户填写的验证码

    private String realName;//验证接口的真实姓名
    private String bankNumber;//银行卡号
    private String idCard;//身份证号码

    /**
     * Started in initView and stopped in onDestroy.
     */
    private SmsCodeFiller smsCodeHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_bank_authcode;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("填写校验码");

        smsCodeHelper = new SmsCodeFiller(context,codeEdit, 4);
        smsCodeHelper.startListening();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        super.initListeners();
        codeEdit.addTextChangedListener(new BankPhoneCodeWatcher(this));
    }

    /**
     * 接收传递过来的银行对象
     */
    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        // These keys match what BankApproveActivity sends. BankPhoneActivity sends only "mobile",
        // "info" and "type", so on that path realName, bankNumber and idCard stay null.
        mobile = intent.getStringExtra("mobile");
        realName = intent.getStringExtra("name");
        bankNumber = intent.getStringExtra("bank_number");
        idCard = intent.getStringExtra("id_card");

        bankCardInfo = (BankCardInfo) intent.getSerializableExtra("info");

        // Without card data, the screen hides its main layout instead of closing.
        if (bankCardInfo == null) {
            ToastUtils.show(context, "未获取到数据");
            mainLayout.setVisibility(View.GONE);
        } else {
            UserInfo userInfo = UserManager.getInstance().getUserInfo();
            // The tip shows the logged-in user's masked mobile, not the "mobile" extra. An empty
            // mobile leaves only the prefix text.
            if (userInfo != null)
                codeTipText.setText(new StringBuilder("验证码将发送至您的注册号码:").append(TextUtils.isEmpty(userInfo.getMobile()) ? "" : DataUtils.maskPhone(userInfo.getMobile())).toString());
            ImageLoader.getInstance().displayImage(bankCardInfo.getImgUrl(), bankIcon, ImageOptions.getInstance().getBankOptions());
            bankNameText.setText(bankCardInfo.getName());
            bankTypeText.setText(bankCardInfo.getCardType());

            //验证码时间
            countDownTimer = new VerifyCodeTimer(60000, 1000, resendButton, false);
        }
    }

    /**
     * 验证码控件监听，重新获取和确定验证
     *
     * @param v
     */
    @OnClick({R.id.info_new_bt_code, R.id.bank_code_bt_ok})
    public void OnClick(View v) {
        if (v == null)
            return;
        switch (v.getId()) {
            case R.id.info_new_bt_code://重新发送验证码
                loadingDialog.setMessage("发送验证码...");
                loadingDialog.show();

                // A dedicated callback is used so that a resend result does not reach this
                // activity's onSuccess, which would start binding the card.
                ApiClient.getUserApi().sendSmsCode(context, mobile,"8", new BankPhoneCodeSendCallback(this));

                break;
            case R.id.bank_code_bt_ok://验证码确认
                verifyCode();
                break;
        }
    }

    private void verifyCode() {
        smsCode = codeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.show(this, "请输入短信校验码");
            return;
        }
        // Codes of 4 to 6 characters pass. For example, "12345" is accepted and "123" is rejected.
        if (smsCode.length() < 4 || smsCode.length() > 6) {
            ToastUtils.show(this, "短信校验码4-6位的字符");
            return;
        }

        loadingDialog.setMessage("校验短信验证码");
        loadingDialog.show();

        // Passing this makes a successful verification continue in onSuccess.
        ApiClient.getUserApi().verifySmsCode(context, "8", smsCode, this);
    }

    /**
     * 验证码成功后去验证银行卡绑定
     *
     * @param aBoolean
     */
    @Override
    public void onSuccess(Boolean aBoolean) {
        // The dialog opened in verifyCode is not dismissed here; only its message changes for the
        // bind request.
        loadingDialog.setMessage("正在绑定银行卡");
        // smsCode still holds the code that passed verifyCode's checks.
        ApiClient.getOtherApi().bindCard(context,bankNumber, idCard, realName,smsCode, new BankPhoneCodeVerifyCallback(this));
    }

    /**
     * 查询账户是否绑定
     */
    final void queryBindStatus() {
        ApiClient.getUserApi().getExistRealPayInfo(context,new BankPayInfoCallback(this));
    }

    @Override
    public void onError(Throwable ex, String errorCode, int appCode) {
        loadingDialog.dismiss();
        handleError(ex);
    }

    @Override
    @OnClick(R.id.com_title_iv_left)
    protected void onBackClick(View ocView) {
        // Leaving is allowed at once when no timer exists or it has finished. Otherwise a dialog
        // offers to restart or keep waiting.
        if (countDownTimer == null || countDownTimer.isFinished()) {
            super.onBackClick(ocView);
        } else {
            DialogUtils.showCustomDialog(context, "提示", "短信验证码可能略有延时,请确认是否需要重新开始", "重新开始", new PhoneSendCodeClickListener(this), "继续等待", new PhoneEmptyClickListener(this));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down is handled, so holding back does not reopen the dialog.
        // Returning true consumes the event and keeps the activity open.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (countDownTimer == null || countDownTimer.isFinished()) {
                return super.onKeyDown(keyCode, event);
            } else {
                DialogUtils.showCustomDialog(context, "提示", "短信验证码可能略有延时,请确认是否需要重新开始 ", "重新开始", new PhoneSendCodeRetryClickListener(this), "继续等待", new PhoneEmptyRetryClickListener(this));
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with startListening in initView so the filler stops after the screen is destroyed.
        smsCodeHelper.stopListening();
    }
}
