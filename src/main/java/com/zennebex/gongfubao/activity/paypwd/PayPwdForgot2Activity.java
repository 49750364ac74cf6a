/*
 * Second step of a payment password reset: it loads the user's bank cards, preselects the first
 * one, and passes the chosen card to PayPwdForgot3Activity. The list request reports back through
 * onSuccess and onError, and both an error and an empty list lead to the reload prompt.
 * selectedBank is the shared state: onSuccess sets it, the row click listener receives this
 * activity, and onNextClick reads it.
 */
package com.zennebex.gongfubao.activity.paypwd;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.base.BaseListAdapter;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.BankListInfo;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.util.ToastUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.List;

/**
 * 忘记支付密码   选择结算银行卡
 */

public class PayPwdForgot2Activity extends BaseActivity implements LoadCallback<List<BankListInfo>> {
    @ViewInject(R.id.ly_err)
    private RelativeLayout errorLayout;
    @ViewInject(R.id.tv_err_msg)
    TextView errorText;
    @ViewInject(R.id.ly_ok)
    private LinearLayout okLayout;
    @ViewInject(R.id.bt_next)
    Button nextButton;
    @ViewInject(R.id.listView)
    private ListView bankListView;

    /**
     * Package-visible, like selectedBank and bankAdapter, so classes in this package built with
     * this activity can reach them.
     */
    List<BankListInfo> bankList;
    BankListInfo selectedBank;
    BaseListAdapter<BankListInfo> bankAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_forgot_pay_pwd2;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("身份验证");
    }

    @Override
    protected void loadData() {
        super.loadData();
        ApiClient.getAccountApi().getBankCards(context, this);
    }

    @OnClick(R.id.bt_next)
    private void onNextClick(View view) {
        if (selectedBank == null) {
            ToastUtils.show(context, "请选择要验证的银行卡", 3000);
        } else {
            Intent intent = new Intent(context, PayPwdForgot3Activity.class);
            // The card is sent as a Serializable extra under "info", the key PayPwdForgot3Activity
            // reads.
            intent.putExtra("info", selectedBank);
            startActivity(intent);
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        bankListView.setOnItemClickListener(new Forgot2BankItemClickListener(this));
    }

    @Override
    public void onSuccess(List<BankListInfo> bankListInfos) {
        this.bankList = bankListInfos;

        // A null or empty result is handled the same way as a failed request.
        if (bankList == null || bankList.isEmpty()) {
            showLoadError();
        } else {
            errorLayout.setVisibility(View.GONE);
            okLayout.setVisibility(View.VISIBLE);
            // The first card is checked and selected up front, so Next works without a tap; with
            // three cards, index 0 starts chosen.
            BankListInfo first = bankList.get(0);
            first.setCheck(true);
            selectedBank = first;
            nextButton.setBackgroundResource(R.drawable.button_round_blue);

            bankAdapter = new BankListAdapter(this, context, bankList, R.layout.ly_item_pay_bank_card);
            bankListView.setAdapter(bankAdapter);
        }
    }

    @Override
    public void onError(Throwable error, String msg, int code) {
        handleError(error);
        showLoadError();
    }

    private void showLoadError() {
        // Rebuilds the error text with a coloured reload link on each call and attaches a reload
        // listener built with this activity.
        errorText.setText(Html.fromHtml("加载失败..." + "<html><font color=\"#3AB2FF\">点击重新加载</font></html> "));
        errorText.setOnClickListener(new Forgot2ReloadClickListener(this));

    }

}
