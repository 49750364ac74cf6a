/*
 * Fifth step: the user repeats the new payment password, and on a match the password is reset on
 * the server. initData reads the first entry and the parameters from the intent. The keyboard's OK
 * reaches submitNewPwd through Forgot5KeyListener. This activity is itself the LoadCallback for
 * the reset call.
 */
package com.zennebex.gongfubao.activity.paypwd;

import com.zennebex.gongfubao.MyApplication;
import android.text.TextUtils;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.util.RequestParams;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.PayPwdEditText;
import com.zennebex.gongfubao.view.keyboard.KeyBoardDialog;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.Map;

public class PayPwdForgot5Activity extends BaseActivity implements LoadCallback<Boolean> {
    @ViewInject(R.id.tv_hint)
    private TextView hintText;
    @ViewInject(R.id.pwd_etd_pwd)
    private PayPwdEditText pwdEditText;

    private KeyBoardDialog keyboard;
    /**
     * Password typed on step four, read from the "payPwd" extra; the entry here must equal it.
     */
    private String firstPwd;
    RequestParams payInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_pwd_remember1;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("身份验证");
        hintText.setText("重新输入新支付密码");
        keyboard = new KeyBoardDialog(context).create();
        keyboard.disableDoneKey();
        keyboard.setCancelOnTouchOutside(false);
        keyboard.showFor(pwdEditText, 2);
    }

    @Override
    protected void initData() {
        super.initData();
        firstPwd = getIntent().getStringExtra("payPwd");
        payInfo = (RequestParams) getIntent().getSerializableExtra("serializableMap");
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        keyboard.setOkListener(new Forgot5KeyListener(this));
    }

    /**
     * Checks run in order and stop at the first failure: missing first entry, empty input, fewer
     * than six characters, then mismatch. For example, "123456" against "123457" fails only the
     * last check.
     */
    final void submitNewPwd() {
        String pwd = pwdEditText.getText().toString();
        if (TextUtils.isEmpty(firstPwd)) {
            ToastUtils.show(context, "未获取到第一次输入的支付密码");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.show(context, "请输入支付密码");
            return;
        }
        if (pwd.length() < 6) {
            ToastUtils.show(context, "支付密码最少为6位");
            return;
        }
        if (!firstPwd.equals(pwd)) {
            ToastUtils.show(context, "两次支付密码输入不一致");
            return;
        }
        // The keyboard is closed only after every check passes, so a rejected entry can be retyped
        // on it.
        keyboard.dismissDialog();
        // 调接口修改支付密码
        Map<String, Object> paramsMap = payInfo.getMap();
        // The keys "name", "Idcard", "bankCardCode" and "bankCardUuid" supply the reset values.
        // With a null map no request is sent and the loading dialog is not shown.
        if (paramsMap != null) {
            loadingDialog.show();
            ApiClient.getAccountApi().resetPayPwd(context, (String) paramsMap.get("name"), (String) paramsMap.get("Idcard"),
                    (String) paramsMap.get("bankCardCode"), (String) paramsMap.get("bankCardUuid"), pwd,
                    this);
        }
    }

    @Override
    public void onSuccess(Boolean success) {
        loadingDialog.dismiss();
        ToastUtils.show(context, "操作成功", 3000);
        // Steps four down to one are passed to MyApplication.finishActivity before this screen
        // finishes itself.
        MyApplication.finishActivity(PayPwdForgot4Activity.class);
        MyApplication.finishActivity(PayPwdForgot3Activity.class);
        MyApplication.finishActivity(PayPwdForgot2Activity.class);
        MyApplication.finishActivity(PayPwdForgot1Activity.class);
        finish();
    }

    @Override
    public void onError(Throwable throwable, String s, int i) {
        loadingDialog.dismiss();
        handleError(throwable);
    }
}
