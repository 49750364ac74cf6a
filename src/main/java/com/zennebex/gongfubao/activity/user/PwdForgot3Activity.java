/*
 * Runs the last step of setting a password: the user types a new password twice. The page then
 * either resets the login or payment password using the SMS code from the previous step or, when
 * the "isRegister" extra is true, sets the password of a new registration. The mode flag changes
 * the labels, hint, tips and input limits, and picks between the two reset endpoints. After a
 * successful reset it closes both earlier recovery screens and this one, and for login passwords
 * it puts the number into an open LoginActivity.
 */
package com.zennebex.gongfubao.activity.user;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseNoLockActivity;
import com.zennebex.gongfubao.MyApplication;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.util.ToastUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class PwdForgot3Activity extends BaseNoLockActivity implements LoadCallback<Boolean>{
    @ViewInject(R.id.et_pwd)
    EditText newPwdInput;

    @ViewInject(R.id.et_pwd_once)
    EditText confirmPwdInput;

    @ViewInject(R.id.bt_submit)
    Button submitButton;

    @ViewInject(R.id.tv_tips)
    private TextView tipsView;

    String mobile;
    private String registerCode;
    private boolean payPwdMode;
    private boolean isRegister;
    /**
     * Used in the validation toasts. The initial value matches login mode, and initView overwrites
     * it for each mode.
     */
    private String pwdLabel = "登录密码";

    @Override
    protected int getLayoutId() {
        return R.layout.ac_forgot_pwd3;
    }

    @Override
    protected void initView() {
        super.initView();

        payPwdMode = getIntent().getBooleanExtra("isPayPwd",false);

        setTitleText(payPwdMode?"重置支付密码":"重置登录密码");

        pwdLabel = payPwdMode?"支付密码":"登录密码";

        // Payment mode caps both fields at six characters; with the minimum of six in onClick, a
        // payment password has exactly six.
        if(payPwdMode){
            newPwdInput.setInputType(0x00000012);
            confirmPwdInput.setInputType(0x00000012);

            InputFilter[] filters = {new InputFilter.LengthFilter(6)};
            newPwdInput.setFilters(filters);
            confirmPwdInput.setFilters(filters);

            newPwdInput.setHint("请输入支付密码");

            tipsView.setText("支付密码由6数字组成");
        }

        // Read in initView so that initData can skip the missing-code warning on the registration
        // path, which uses no code.
        isRegister = getIntent().getBooleanExtra("isRegister",false);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        newPwdInput.addTextChangedListener(new PwdForgot3NewWatcher(this));
        confirmPwdInput.addTextChangedListener(new PwdForgot3ConfirmWatcher(this));
    }

    @Override
    protected void initData() {
        super.initData();

        mobile = getIntent().getStringExtra("mobile");
        registerCode = getIntent().getStringExtra("registerCode");

        // Only a toast is shown here; the page stays open and the form stays usable.
        if(!isRegister && (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(registerCode))){
            ToastUtils.show(this,"验证码丢失，请重新获取");
        }
    }

    @OnClick(R.id.bt_submit)
    public void onClick(View v){
        // Checks run in order and only the first failure is shown: empty password, shorter than
        // six, empty confirm, confirm shorter than six, then a mismatch. For example, "123456" and
        // "123457" pass every length check and stop at the mismatch.
        if (v.getId() == submitButton.getId()) {
            String pwd = newPwdInput.getText().toString();
            String confirmPwd = confirmPwdInput.getText().toString();

            if (pwd == null || pwd.length() == 0) {
                ToastUtils.show(this, "请输入"+pwdLabel);
            } else if ((pwd.length() < 6)) {
                ToastUtils.show(this, pwdLabel+"最少为6位");
            } else  if(confirmPwd == null || confirmPwd.length() == 0){
                ToastUtils.show(this, "请输入确认密码");
            }else if((confirmPwd.length() < 6)){
                ToastUtils.show(this, "确认密码最少为6位");
            } else if(!confirmPwd.equals(pwd)){
                ToastUtils.show(this, "两次输入密码不一致");
            }
            else {
                if(isRegister){
                    registerPwd(pwd);
                }else{
                    resetPwd(pwd);
                }

            }
        }
    }

    private void registerPwd(String pwd){
        loadingDialog.show();

        // Registration uses a separate callback instead of this activity, so onSuccess below does
        // not handle it.
        ApiClient.getUserApi().setRegisterPwd(context, pwd, new PwdForgot3ResetCallback(this));
    }

    private void resetPwd(String pwd){
        loadingDialog.show();

        if(payPwdMode){
            ApiClient.getUserApi().resetPayPwd(context,pwd,registerCode,this);
        }else{
            ApiClient.getUserApi().resetLoginPwd(context, pwd, registerCode, this);
        }
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        loadingDialog.dismiss();
        ToastUtils.show(this,"修改密码成功");

        // The two earlier step pages are closed before this one finishes, so going back does not
        // return to phone or code entry.
        MyApplication.finishActivity(PwdForgot1Activity.class);
        MyApplication.finishActivity(PwdForgot2Activity.class);

        finish();

        // Payment passwords are not login credentials, so only login mode hands the number to a
        // LoginActivity, and only when one is found.
        if(!payPwdMode){
            //填充登录界面的电话号码
            LoginActivity la = (LoginActivity)MyApplication.getActivity(LoginActivity.class);
            if(la != null){
                la.setPhone(mobile);
            }
        }
    }

    @Override
    public void onError(Throwable throwable, String s, int code) {
        loadingDialog.dismiss();
        handleError(throwable);
    }
}
