/*
 * Collects the mobile number the user registered with the bank for a withdrawal's card, validates
 * it, asks the server to text a code to it, and on success opens the code-entry screen. initData
 * reads the withdrawal info and a type from the launching intent. The code button runs
 * submitPhone, whose request reports back to this activity's onSuccess or onError as the
 * LoadCallback. The phone field is set by submitPhone and read later in onSuccess, so the submit
 * must come before the callback.
 */
package com.zennebex.gongfubao.activity.bank;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.BankCardInfo;
import com.zennebex.gongfubao.enty.WithDrawInfo;
import com.zennebex.gongfubao.util.DialogUtils;
import com.zennebex.gongfubao.util.PhoneUtils;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.SpacePhoneEditText;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * Implements LoadCallback so it can receive the result of its own SMS request.
 */
public class BankPhoneActivity extends BaseActivity implements LoadCallback<Boolean> {

    @ViewInject(R.id.bank_phone_iv_hint)
    private ImageView hintIcon;
    @ViewInject(R.id.bank_phone_bt_code)
    private Button codeButton;
    @ViewInject(R.id.et_phone)
    private SpacePhoneEditText phoneEdit;

    /**
     * 传入的提现信息
     */
    private WithDrawInfo withDrawInfo;
    /**
     * Holds the number validated in submitPhone and is forwarded as "mobile" once the code is
     * sent.
     */
    private String phone;

    /**
     * Is -1 when the intent has no "type" extra; it is passed through unchanged to the next
     * screen.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_bank_phone;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("填写银行卡信息");
    }

    @Override
    protected void initData() {
        super.initData();

        Intent intent = getIntent();
        withDrawInfo = (WithDrawInfo) intent.getSerializableExtra("info");
        type = intent.getIntExtra("type",-1);

        // Only a toast is shown, and the activity stays open.
        if (withDrawInfo==null)
            ToastUtils.show(this , "数据获取失败");
    }

    @OnClick({R.id.bank_phone_iv_hint, R.id.bank_phone_bt_code})
    public void OnClick(View v) {
        if (v == null)
            return;
        switch (v.getId()) {
            case R.id.bank_phone_iv_hint:
                DialogUtils.showConfirm(this,
                        "银行预留的手机号码是办理该银行卡时所填写的手机号码。" +
                                "没有预留、手机号忘记或者已停用，请联系银行客服更新处理。",
                        "手机号说明", "知道了", null);
                break;
            case R.id.bank_phone_bt_code:
                submitPhone();
                break;
        }
    }

    private void submitPhone() {
        phone = phoneEdit.getEditText();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(this, "请输入银行预留手机号码");
            return;
        }
        // This check runs before isMobile so a short entry gets the specific 11-digit message; a
        // longer entry goes on to isMobile.
        if (phone.length() < 11) {
            ToastUtils.show(this, "手机号码必须为11位数字");
            return;
        }
        if(!PhoneUtils.isMobile(phone)){
            ToastUtils.show(this, "请输入正确的手机号码");
            return;
        }
        // The dialog is dismissed in both onSuccess and onError.
        loadingDialog.show();
        ApiClient.getUserApi().sendSmsCode(context, phone, "6", this);
    }

    @Override
    public void onSuccess(Boolean success) {
        loadingDialog.dismiss();
        ToastUtils.show(this, "验证码发送成功" ,3000);
        Intent intent = new Intent(this, BankPhoneCodeActivity.class);
        // The card info carries only the bank name and logo; holder, card number and ID number
        // travel as separate extras.
        BankCardInfo info = new BankCardInfo();
        info.setName(withDrawInfo.getBankName());
        info.setImgUrl(withDrawInfo.getLogo());
        intent.putExtra("info", info);
        intent.putExtra("type",type);
        intent.putExtra("mobile",phone);
        intent.putExtra("name",withDrawInfo.getRealname());
        intent.putExtra("bank_number",withDrawInfo.getBankCardCode());
        intent.putExtra("id_card",withDrawInfo.getIdcard());
        startActivity(intent);
    }

    @Override
    public void onError(Throwable ex, String errorCode, int appCode) {
        loadingDialog.dismiss();
        handleError(ex);
    }
}
