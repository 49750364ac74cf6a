/*
 * Second step of setting a payment password: it receives the first entry and both card values from
 * PayPassAddActivity1, asks for the password again, and sends them to the account API only when
 * both entries match. The result comes back through this class's LoadCallback methods, which close
 * the loading dialog and, on success, remove both steps from the screen stack.
 */
package com.zennebex.gongfubao.activity.paypwd;

import android.text.TextUtils;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.MyApplication;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.PayPwdEditText;
import com.zennebex.gongfubao.view.keyboard.KeyBoardDialog;
import com.zennebex.gongfubao.view.keyboard.SafetyKeyBoard;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 设置支付密码第二步
 */
public class PayPassAddActivity2 extends BaseActivity implements LoadCallback<Boolean>, SafetyKeyBoard.OkListener {
    private KeyBoardDialog keyBoard;
    @ViewInject(R.id.pwd_etd_pwd)
    private PayPwdEditText pwdEditText;
    @ViewInject(R.id.tv_hint)
    private TextView tipText;
    private String firstPwd;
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
        tipText.setText("请再次输入支付密码");
        firstPwd = getIntent().getStringExtra("pwd");
        idCard = getIntent().getStringExtra("idcard");
        bankCardCode = getIntent().getStringExtra("bankCardCode");

        // All three extras are required; if any is empty, the key board is never set up and the
        // page cannot submit.
        if (TextUtils.isEmpty(idCard) || TextUtils.isEmpty(bankCardCode) ||
                TextUtils.isEmpty(firstPwd)){
            ToastUtils.show(context, "参数丢失", 3000);
            return;
        }


        keyBoard = new KeyBoardDialog(context).create();
        keyBoard.setOkListener(this);
        keyBoard.disableDoneKey();
        keyBoard.setCancelOnTouchOutside(false);
        keyBoard.showFor(pwdEditText, 2);
        pwdEditText.requestFocus();
    }


    @Override
    public void onOk(String type) {
        String secondPwd = pwdEditText.getText().toString().trim();

        if (TextUtils.isEmpty(secondPwd)) {
            ToastUtils.show(this, "请输入密码");
            return;
        } else if (secondPwd.length() < 6) {
            ToastUtils.show(this, "支付密码最少为6位");
            return;
        }

        // Exact string comparison after trimming; on a mismatch the field is cleared so the user
        // retypes from scratch instead of editing.
        if (!secondPwd.equals(firstPwd)) {
            ToastUtils.show(this, "两次输入支付密码不一致");
            pwdEditText.setText("");
            return;
        }

        loadingDialog.show();
        ApiClient.getAccountApi().setPayPassword(context, idCard, bankCardCode,
                secondPwd, this);
    }

    @Override
    public void onSuccess(Boolean v) {
        loadingDialog.dismiss();
        ToastUtils.show(context, "支付密码设置成功", 3000);
        // Closes the first step through MyApplication and then finishes this one, so neither
        // password page stays on the back stack after success.
        MyApplication.finishActivity(PayPassAddActivity1.class);
        finish();
    }

    @Override
    public void onError(Throwable error, String msg, int code) {
        // A failure only closes the dialog and defers to handleError; the typed password stays in
        // the field for another try.
        loadingDialog.dismiss();
        handleError(error);
    }
}
