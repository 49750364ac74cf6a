/*
 * Fourth step of the forgot-password flow: collects a new payment password on the safety keyboard.
 * initView opens the keyboard for the password field, and initListeners attaches
 * Forgot4KeyListener. initData reads the parameters handed over by step three. On OK, submitNewPwd
 * checks the entry and starts step five with both the password and those parameters.
 */
package com.zennebex.gongfubao.activity.paypwd;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.util.RequestParams;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.PayPwdEditText;
import com.zennebex.gongfubao.view.keyboard.KeyBoardDialog;
import com.lidroid.xutils.view.annotation.ViewInject;

public class PayPwdForgot4Activity extends BaseActivity {
    @ViewInject(R.id.tv_hint)
    private TextView hintText;
    @ViewInject(R.id.pwd_etd_pwd)
    private PayPwdEditText pwdEditText;

    private KeyBoardDialog keyboard;
    /**
     * Package-visible so Forgot4KeyListener can check it for null before submitting.
     */
    RequestParams payInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_pwd_remember1;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("身份验证");
        hintText.setText("设置新支付密码");
        keyboard = new KeyBoardDialog(context).create();
        keyboard.disableDoneKey();
        keyboard.setCancelOnTouchOutside(false);
        keyboard.showFor(pwdEditText, 2);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        keyboard.setOkListener(new Forgot4KeyListener(this));
    }

    @Override
    protected void initData() {
        super.initData();
        // Null when the intent carries no "serializableMap" extra.
        payInfo = (RequestParams) getIntent().getSerializableExtra("serializableMap");
    }

    final void submitNewPwd() {
        String pwd = pwdEditText.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.show(context, "请输入密码");
            return;
        }
        // Entries shorter than six characters are rejected, so "12345" shows a toast and stays on
        // this screen.
        if (pwd.length() < 6) {
            ToastUtils.show(context, "支付密码最少为6位");
            return;
        }
        Intent intent = new Intent(context, PayPwdForgot5Activity.class);
        intent.putExtra("payPwd", pwd);
        intent.putExtra("serializableMap", payInfo);
        startActivity(intent);
    }
}
