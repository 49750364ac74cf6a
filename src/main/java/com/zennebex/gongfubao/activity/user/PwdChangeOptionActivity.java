/*
 * Shows a choice page that leads either to changing a known password or to recovering a forgotten
 * one, for the login or the payment password as the "isPayPwd" extra says. In payment mode both
 * choices open dedicated payment-password screens without extras. In login mode they start
 * PwdChangeActivity or PwdForgot2Activity and forward the mode flag. The forgot path needs the
 * cached user's mobile number, so it stops with a toast when no user info is held.
 */
package com.zennebex.gongfubao.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.paypwd.PayPassWordRemember1;
import com.zennebex.gongfubao.activity.paypwd.PayPwdForgot1Activity;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.util.ToastUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class PwdChangeOptionActivity extends BaseActivity{
    @ViewInject(R.id.tv_up_pwd)
    private TextView upPwdView;

    @ViewInject(R.id.tv_forgot_pwd)
    private TextView forgotPwdView;

    private boolean payPwdMode;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_change_pwd_option;
    }

    @Override
    protected void initView() {
        super.initView();

        payPwdMode = getIntent().getBooleanExtra("isPayPwd",false);

        setTitleText(payPwdMode?"修改支付密码":"修改登录密码");
    }

    @OnClick({R.id.tv_up_pwd,R.id.tv_forgot_pwd})
    public void OnClick(View v){
        switch (v.getId()){
            case R.id.tv_up_pwd:
                // Payment mode uses openActivity with no extras. Login mode forwards the flag
                // explicitly, which on this branch is always false.
                if(payPwdMode){
                    openActivity(PayPassWordRemember1.class);
                }else{
                    Intent intent = new Intent(context, PwdChangeActivity.class);
                    intent.putExtra("isPayPwd",payPwdMode);
                    startActivity(intent);
                }
                break;
            case R.id.tv_forgot_pwd:
                UserInfo userInfo = UserManager.getInstance().getUserInfo();

                // Without user info there is no mobile number to send a code to, so the user is
                // asked to log in again and no page opens.
                if(userInfo == null){
                    ToastUtils.show(context,"未获取到用户数据,请重新登录后尝试",3000);
                    break;
                }

                if(payPwdMode){
                    openActivity(PayPwdForgot1Activity.class);
                }else{
                    // Login recovery skips the phone-entry step and goes straight to code entry,
                    // because the number is already known from the session.
                    Intent intent = new Intent(context,PwdForgot2Activity.class);
                    intent.putExtra("isPayPwd",payPwdMode);
                    intent.putExtra("phone",userInfo.getMobile());
                    startActivity(intent);
                }
                break;
        }
    }
}
