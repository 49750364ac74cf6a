/*
 * Payment-password setup. The submit tap checks the login password, the new payment password and
 * its repeat in order. When all pass, it sends the login and payment passwords to setPayPwd with
 * this activity as callback. A success shows an alert whose button listener is built on this
 * activity, and a failure goes to the base error handler; both close the loading dialog first.
 */
package com.zennebex.gongfubao.activity.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.util.DialogUtils;
import com.zennebex.gongfubao.util.ToastUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 支付密码设置界面
 */

public class PayPwdAddActivity extends BaseActivity implements LoadCallback<Boolean>{
    @ViewInject(R.id.login_pwd)
    private TextView loginPwdText;
    @ViewInject(R.id.new_pay_pwd)
    private TextView payPwdText;
    @ViewInject(R.id.pay_pwd_once)
    private TextView payPwdAgainText;
    @ViewInject(R.id.bt_submit)
    private Button submitButton;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_pay_pwd_add;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("设置支付密码");
    }

    @OnClick(value = { R.id.bt_submit})
    private void onButtonClick(View v){
        String loginPwd  = loginPwdText.getText().toString();
        String payPwd = payPwdText.getText().toString();
        String payPwdAgain = payPwdAgainText.getText().toString();

        // Only the first failing check is toasted. Only emptiness and equality are checked here,
        // so "12" typed twice passes even though the messages ask for 6 digits.
        if(TextUtils.isEmpty(loginPwd)){
            ToastUtils.show(context, "请输入您的登录密码");
        }else if(TextUtils.isEmpty(payPwd)){
            ToastUtils.show(context, "请输入6位数字的支付密码");
        }else if(TextUtils.isEmpty(payPwdAgain)){
            ToastUtils.show(context, "请再次输入6位数字的支付密码");
        }else if(!payPwd.equals(payPwdAgain)){
            ToastUtils.show(context, "重复输入的密码和支付密码不一致");
        }else{
            // The loading dialog is dismissed again in both onSuccess and onError.
            loadingDialog.setMessage("正在提交支付密码");
            loadingDialog.show();
            ApiClient.getUserApi().setPayPwd(context, loginPwd, payPwd, this);
        }
    }

    @Override
    public void onSuccess(Boolean result) {
        loadingDialog.dismiss();
        DialogUtils.showAlert(context, "支付密码提交成功", new FinishClickListener(this));
    }

    @Override
    public void onError(Throwable e, String msg, int errorCode) {
        loadingDialog.dismiss();
        handleError(e);
    }
}
