/*
 * First registration step: it collects the phone number, the login password and, when the server
 * demands it, a registration code. initData asks the server whether a code is needed, and the
 * reply drives the status field. Tapping the code button checks the code first if one is required
 * and has the server verify it through Register1NextCallback. Otherwise it runs validateAndSubmit,
 * which ends in requestRegister asking the server to send the SMS code. The listeners and
 * callbacks all receive this activity, so they can reach its fields and package-level methods.
 */
package com.zennebex.gongfubao.activity.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseNoLockActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.WebViewActivity;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.util.PhoneUtils;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.EditTextDel;
import com.zennebex.gongfubao.view.EditTextPwd;
import com.zennebex.gongfubao.view.SpacePhoneEditText;
import com.zennebex.gongfubao.view.keyboard.KeyBoardDialog;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 用户注册第一步 输入手机号和短信或注册码
 */
public class Register1Activity extends BaseNoLockActivity implements View.OnClickListener {

    @ViewInject(R.id.edit_pwd)
    EditTextPwd pwdEdit;//密码输入框
    /**
     * Created in initView; initListeners sets its OK listener, so initView must run before
     * initListeners or that call hits null.
     */
    KeyBoardDialog keyboard;//自定义键盘
    @ViewInject(R.id.register_et_phone)
    SpacePhoneEditText phoneEdit;//手机号输入框
    @ViewInject(R.id.et_code)//注册码
    private EditTextDel codeEdit;
    @ViewInject(R.id.register_tv_xy)
    private TextView agreementText;//注册协议
    @ViewInject(R.id.register_bt_code)
    Button codeButton;//短信验证码按钮
    @ViewInject(R.id.ly_main)
    private LinearLayout mainLayout;
    /**
     * "-1" means the server has not yet said whether a code is needed, and onClick blocks in that
     * state. "1" means a code is required. Any other value skips the code check.
     */
    String status = "-1";//判断是否需要注册码
    /**
     * Re-read and trimmed from codeEdit on every code-button tap. requestRegister sends it even
     * when no code is required, in which case it may be empty.
     */
    String code;//注册码
    @ViewInject(R.id.ly_code)//注册码布局
            LinearLayout codeLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_register1;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.register_title);
        //手机号自定义键盘
        keyboard = new KeyBoardDialog(context).create();
        keyboard.showFor(phoneEdit, 2);
        pwdEdit.initKeyboard();//密码自定义键盘

    }

    @Override
    protected void initListeners() {
        super.initListeners();
        phoneEdit.addTextChangedListener(new Register1PhoneWatcher(this));//设置手机号码验证监听
        phoneEdit.setOnEditClearListener(new Register1ClearListener(this));
        //完成事件 用于手机号框
        keyboard.setOkListener(new Register1KeyListener(this));
        pwdEdit.setTextChangedListener(new Register1FormWatcher(this));
    }

    @Override
    protected void initData() {
        super.initData();
        //判断是否需要注册码
        ApiClient.getUserApi().checkRegisterCodeRequired(context, new IsRegistCodeCallback(this));
        //获取上个页面传过来的手机号码
        String mobile = getIntent().getStringExtra("phone");
        // Prefill only for an exact 11-character number that PhoneUtils accepts. A blue button
        // signals it is usable; a 10-digit extra leaves the field empty and the button gray.
        if (mobile != null && mobile.length() == 11 && PhoneUtils.isMobile(mobile)) {
            phoneEdit.setText(mobile);
            phoneEdit.setSelection(mobile.length());
            codeButton.setBackgroundResource(R.drawable.button_round_blue);
        } else {
            codeButton.setBackgroundResource(R.drawable.button_round_gray);
        }
    }

    //获取验证码按钮回调
    @Override
    @OnClick({R.id.register_bt_code, R.id.register_tv_xy,})
    public void onClick(View v) {
        // These two checks are independent, but the ids differ, so at most one branch runs per
        // tap.
        if (v.getId() == R.id.register_tv_xy) {
            // 注册条款
            Intent i = new Intent(this, WebViewActivity.class);
            i.putExtra("title", "注册协议");
            i.putExtra("url", "http://www.payservice.example/mobile/zcxy.html");
            startActivity(i);
        }
        if (v.getId() == R.id.register_bt_code) {
            code = codeEdit.getText().toString().trim();
            if (status.equals("-1")) {
                ToastUtils.show(this, "未获取到数据");
                return;
            } else if (status.equals("1")) {//判断是否需要注册码
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show(this, "注册码不能为空");
                    return;
                }
                // Only a minimum length is enforced: "12345" fails, while "1234567" passes if it
                // is all digits.
                if (code.length() < 6 || !PhoneUtils.isDigits(code)) {
                    ToastUtils.show(this, "注册码必须为6位数字");
                    return;
                }
            }
            // The server checks the code here, and Register1NextCallback takes over. With no code
            // required, local validation runs directly.
            if (status.equals("1")) {//如果需要注册码就验证注册码
                loadingDialog.show();
                ApiClient.getUserApi().verifyRegisterCode(context, code, new Register1NextCallback(this));
            } else {//否则直接输入数据并发送验证码
                validateAndSubmit();
            }
        }
    }

    /**
     * 输入数据并发送验证码
     */
    final void validateAndSubmit() {
        // Checks run in this order: empty phone, fewer than 11 characters, PhoneUtils format,
        // empty password, password under 6. The first failure shows a toast and focuses that
        // field; only full success reaches requestRegister.
        String phone = phoneEdit.getEditText();
        String pwd = pwdEdit.getText();
        if (phone != null && phone.length() != 0) {
            if (phone.length() < 11) {
                ToastUtils.show(this, "请输入11位手机号码");
                phoneEdit.requestFocus();
            } else {
                if (PhoneUtils.isMobile(phone)) {
                    if (pwd != null && pwd.length() != 0) {
                        if (pwd.length() < 6) {
                            ToastUtils.show(this, "登录密码最少为6位");
                            pwdEdit.requestInputFocus();
                        } else {
                            requestRegister(phone, pwd);
                        }
                    } else {
                        ToastUtils.show(this, "请输入登录密码");
                        pwdEdit.requestInputFocus();
                    }
                } else {
                    ToastUtils.show(this, "手机号码格式不正确");
                    phoneEdit.requestFocus();
                }
            }
        } else {
            ToastUtils.show(this, "请输入手机号码");
            phoneEdit.requestFocus();
        }
    }

    /**
     * 请求注册并下发短信验证
     *
     * @param phone 手机号码
     * @param pwd   登录密码
     */
    private void requestRegister(String phone, String pwd) {
        loadingDialog.show();
        // Phone and password go to the callback as well, so it can use them after the SMS request
        // returns.
        ApiClient.getUserApi().sendRegisterSmsCode(context, phone, pwd, code, new RegisterSubmitCallback(this, phone, pwd));
    }

    /**
     * Clears every input and returns focus to the phone field, for another attempt from the start.
     */
    public void reset() {
        phoneEdit.setText("");
        phoneEdit.requestFocus();
        codeEdit.setText("");
        pwdEdit.setText("");
    }
}
