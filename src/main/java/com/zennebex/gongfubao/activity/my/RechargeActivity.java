/*
 * Collects a recharge amount and a bank choice, asks the server to start a recharge, and opens the
 * returned payment page in RechargeWebViewActivity. The amount field is driven by a secure
 * keyboard dialog whose OK key, like the recharge button, calls recharge(). recharge() validates
 * the amount and bank, shows the loading dialog and sends the request with this activity as the
 * LoadCallback. onSuccess treats the result as a page path, and onError hides the dialog and
 * reports the error.
 */
package com.zennebex.gongfubao.activity.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.util.DataUtils;
import com.zennebex.gongfubao.util.PhoneUtils;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.EditTextDel;
import com.zennebex.gongfubao.view.keyboard.KeyBoardDialog;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.analytics.MobclickAgent;

public class RechargeActivity extends BaseActivity implements LoadCallback {

    @ViewInject(R.id.rg_bank)
    private RadioGroup bankRadioGroup;
    @ViewInject(R.id.bt_recharge)
    private Button rechargeButton;
    @ViewInject(R.id.rb_jh)
    private RadioButton jhBankRadio;
    @ViewInject(R.id.rb_yl)
    private RadioButton ylBankRadio;
    @ViewInject(R.id.recharge_etd_money)
    private EditTextDel moneyEdit;

    KeyBoardDialog securityKeyboard;
    private int bankType = 0;// 0:未选择 1：建行 2：银联
    private String amountText;
    private String userId;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_recharge;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("充值");

        DataUtils.setDecimalInputFilter(moneyEdit);
        // Preselects the second bank radio, so a bank is checked from the start.
        ylBankRadio.setChecked(true);
        securityKeyboard = new KeyBoardDialog(context).create();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Attaches the secure keyboard to the amount field; this relies on securityKeyboard having
        // been created in initView.
        securityKeyboard.showFor(moneyEdit, 1);
        securityKeyboard.setOkListener(new KeyboardCompleteListener(RechargeActivity.this));
    }

    @Override
    protected void initData() {
        super.initData();
        userId = DataUtils.getIpAddress2(this);
    }

    @OnClick(R.id.bt_recharge)
    public void OnClick(View view) {
        recharge();
    }

    final void recharge() {
        // Stores the trimmed amount and records an analytics event before any check, so the event
        // is logged even when validation fails.
        amountText = moneyEdit.getText().toString().trim();
        MobclickAgent.onEvent(RechargeActivity.this, "10002");
        if (!PhoneUtils.isValidAmount(amountText)) {
            ToastUtils.show(this, "请输入正确的金额");
            return;
        }
        // Maps the checked radio to bankType: the first bank gives 1, the second gives 2. If
        // neither is checked, bankType keeps its previous value; it starts at 0, which triggers
        // the choose-bank toast.
        int checkedRadioButtonId = bankRadioGroup.getCheckedRadioButtonId();
        if (checkedRadioButtonId == jhBankRadio.getId()) {
            bankType = 1;
        } else if (checkedRadioButtonId == ylBankRadio.getId()) {
            bankType = 2;
        }
        if (bankType == 0) {
            ToastUtils.show(this, "请选择支付银行");
            return;
        }
        if (!TextUtils.isEmpty(amountText)) {
            loadingDialog.show();
            // Sends the amount, two empty string arguments and bankType as text (for example "2");
            // the reply arrives in onSuccess or onError.
            ApiClient.getOtherApi().recharge(context, amountText, "", "", bankType + "", this);
        } else {
            ToastUtils.show(this, "请输入充值的金额");
        }
    }

    @Override
    public void onSuccess(Object result) {
        // The result is cast to String, so a result of any other type throws ClassCastException
        // here.
        openPayWebView((String) result);
    }

    public void openPayWebView(String url) {
        loadingDialog.dismiss();
        // A null or empty path shows a data failure toast. Otherwise the path is appended to a
        // fixed payment base address and passed under the key url, which RechargeWebViewActivity
        // reads.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(RechargeActivity.this, RechargeWebViewActivity.class);
            intent.putExtra("url", "https://pay.example:443/app" + url);
            startActivity(intent);
        } else {
            ToastUtils.show(this, "数据获取失败", 2000);
        }
    }

    @Override
    public void onError(Throwable ex, String msg, int errorCode) {
        loadingDialog.dismiss();
        handleError(ex);
    }
}
