/*
 * First step of changing a known payment password: the user types the current one on the custom
 * key board, whose OK listener is built with this activity, and checkPassword sends it to the user
 * API. On success the same value is passed on to PayPassWordRemember2, so the later steps can use
 * it without asking again.
 */
package com.zennebex.gongfubao.activity.paypwd;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.PayPwdEditText;
import com.zennebex.gongfubao.view.keyboard.KeyBoardDialog;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 第一步，确认原密码
 */
public class PayPassWordRemember1 extends BaseActivity implements LoadCallback<Boolean> {
    @ViewInject(R.id.leftTv1)
    private TextView leftText;
    @ViewInject(R.id.tv_hint)
    private TextView tipText;
    @ViewInject(R.id.pwd_etd_pwd)
    private PayPwdEditText pwdEditText;
    private KeyBoardDialog keyBoard;
    private String oldPwd;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_pwd_remember1;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.check_identity);
         tipText.setText("输入原支付密码，完成身份验证");
        keyBoard = new KeyBoardDialog(context).create();
        keyBoard.disableDoneKey();
        keyBoard.setCancelOnTouchOutside(false);
        keyBoard.showFor(pwdEditText, 2);
        pwdEditText.requestFocus();
        keyBoard.setOkListener(new Remember1KeyListener(this));
    }


    /**
     * Stores the trimmed entry in oldPwd before validating, and onSuccess forwards that field, so
     * it carries whatever the latest call held. Entries shorter than 6 characters never reach the
     * server.
     */
    final void checkPassword() {
        oldPwd = pwdEditText.getText().toString().trim();

        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtils.show(this, "请输入密码");
            return;
        } else if (oldPwd.length() < 6) {
            ToastUtils.show(this, "登录密码最少为6位");
            return;
        }

        loadingDialog.show();
        ApiClient.getUserApi().checkPayPassword(context, oldPwd, this);
    }

    @Override
    public void onSuccess(Boolean v) {
        loadingDialog.dismiss();
        Intent intent = new Intent(this, PayPassWordRemember2.class);
        intent.putExtra("oldPwd", oldPwd);
        startActivity(intent);
    }

    @Override
    public void onError(Throwable error, String msg, int code) {
        // The loading dialog is dismissed on both outcomes, so it cannot stay up after the request
        // returns.
        loadingDialog.dismiss();
        handleError(error);
    }
}
