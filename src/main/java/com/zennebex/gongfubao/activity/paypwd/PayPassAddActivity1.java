/*
 * First step of setting a payment password. It takes an ID card number and a bank card number from
 * the starting Intent and opens the custom key board over the password field. When the OK key
 * fires, it checks the entry and hands it, with both card values, to PayPassAddActivity2 for
 * confirmation.
 */
package com.zennebex.gongfubao.activity.paypwd;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.PayPwdEditText;
import com.zennebex.gongfubao.view.keyboard.KeyBoardDialog;
import com.zennebex.gongfubao.view.keyboard.SafetyKeyBoard;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 设置支付密码第一步
 */
public class PayPassAddActivity1 extends BaseActivity implements SafetyKeyBoard.OkListener {
    private KeyBoardDialog keyBoard;
    @ViewInject(R.id.pwd_etd_pwd)
    private PayPwdEditText pwdEditText;
    @ViewInject(R.id.tv_hint)
    private TextView tipText;
    private String idCard;
    private String bankCardCode;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_pwd_remember1;
    }


    @Override
    protected void initView() {
        super.initView();
        setTitleText("支付密码");
        tipText.setText("请输入支付密码");
        idCard = getIntent().getStringExtra("idCard");
        bankCardCode = getIntent().getStringExtra("bankCardCode");

        // Both extras are required; without them the page shows a toast and stops here, so the key
        // board is never created and onOk is never registered.
        if (TextUtils.isEmpty(idCard) || TextUtils.isEmpty(bankCardCode)){
            ToastUtils.show(context, "参数丢失", 3000);
            return;
        }

        keyBoard = new KeyBoardDialog(context).create();
        keyBoard.disableDoneKey();
        keyBoard.setCancelOnTouchOutside(false);
        keyBoard.showFor(pwdEditText, 2);
        pwdEditText.requestFocus();
        keyBoard.setOkListener(this);
    }

    @Override
    public void onOk(String type) {
        // The entry is trimmed before the checks, so "12345 " counts as 5 characters and fails the
        // 6-character minimum.
        String firstPwd = pwdEditText.getText().toString().trim();

        if (TextUtils.isEmpty(firstPwd)) {
            ToastUtils.show(this, "请输入密码");
            return;
        } else if (firstPwd.length() < 6) {
            ToastUtils.show(this, "支付密码最少为6位");
            return;
        }

        Intent intent = new Intent(this, PayPassAddActivity2.class);
        // These keys must match what PayPassAddActivity2 reads: the ID card arrived here as
        // "idCard" but is sent on as "idcard".
        intent.putExtra("pwd",firstPwd);
        intent.putExtra("idcard",idCard);
        intent.putExtra("bankCardCode",bankCardCode);
        startActivity(intent);
    }

}
