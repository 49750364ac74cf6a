/*
 * Login screen. The phone and password are validated locally, then login() sends checkLogin with a
 * LoginCheckCallback, and doLogin sends the real login with this activity as callback. On success,
 * onSuccess saves the session with the password, turns on the app lock, stores the HTTP cookie
 * store, caches the phone, and routes to role selection or the main page. The last saved phone is
 * filled in masked form; if the field still equals that mask, the saved number is used. isLock
 * decides whether a successful login opens the main page or only closes this screen. Server error
 * codes pick among toasts and dialogs.
 */
package com.zennebex.gongfubao.activity.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseNoLockActivity;
import com.zennebex.gongfubao.MyApplication;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.MainTableActivity;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.api.project.CookieHolder;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.util.AppPreferences;
import com.zennebex.gongfubao.util.DataUtils;
import com.zennebex.gongfubao.util.DialogUtils;
import com.zennebex.gongfubao.util.PhoneUtils;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.EditTextPwd;
import com.zennebex.gongfubao.view.SpacePhoneEditText;
import com.zennebex.gongfubao.view.keyboard.KeyBoardDialog;
import com.zennebex.gongfubao.view.lockpatter.GestureLockUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import org.apache.http.impl.client.DefaultHttpClient;

/**
 * 登录页
 */
public class LoginActivity extends BaseNoLockActivity implements LoadCallback<UserInfo> {
    @ViewInject(R.id.leftTv1)
    private TextView leftText;

    @ViewInject(R.id.login_et_username)
    SpacePhoneEditText phoneEdit;
    @ViewInject(R.id.edit_pwd)
    EditTextPwd pwdEdit;

    @ViewInject(R.id.login_bt_register)
    private Button registerButton;
    @ViewInject(R.id.login_bt_login)
    Button loginButton;

    @ViewInject(R.id.tv_forgot_pwd)
    private TextView forgotPwdText;

    private String phone;
    private String password;
    /**
     * Phone number of the last successful login, read from preferences; null or empty when none is
     * saved.
     */
    String savedPhone;       //保存的手机号码

    KeyBoardDialog keyboardHelper;

    /**
     * True when the "isLock" extra is set, as CheckoutGestureLockActivity does unless it was
     * started at launch.
     */
    private boolean isLock;
    /**
     * Set only when savedPhone is non-empty. It is compared with the field text to spot the
     * untouched prefilled number.
     */
    String maskedPhone;  //隐藏中间位数的手机号码



    @Override
    protected int getLayoutId() {
        return R.layout.ac_login;
    }

    @Override
    protected void initView() {
        super.initView();
        leftText.setVisibility(View.GONE);
        setTitle(R.string.login_title);
        // The login button starts gray; PwdTextWatcher and MonthPickListener, wired in
        // initListeners, get this activity.
        loginButton.setBackgroundResource(R.drawable.button_round_gray);    //初始化的时候，按钮是灰色

        savedPhone = AppPreferences.getPhone(context);
        if(!TextUtils.isEmpty(savedPhone)){   //如果手机号码不空
            maskedPhone = DataUtils.maskPhone(savedPhone);
            phoneEdit.setText(maskedPhone);
        }
        // Custom keyboard dialog bound to the phone field; its OK action goes to a SubmitCallback
        // in initListeners.
        keyboardHelper = new KeyBoardDialog(context).create();
        keyboardHelper.showFor(phoneEdit, 2);
        pwdEdit.getEditText().setHint("请输入登录密码");
    }
    @Override
    protected void initData() {
        super.initData();
        String phone = getIntent().getStringExtra("username");
        isLock = getIntent().getBooleanExtra("isLock", false);
        // A "username" extra replaces the masked prefill. The local phone here shadows the field
        // of the same name.
        if(phone != null){
        	phoneEdit.setText(phone);
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        phoneEdit.addTextChangedListener(new MonthPickListener(this));

        phoneEdit.setOnEditClearListener(new ReplaceMoneyTextWatcher(this));

        keyboardHelper.setOkListener(new SubmitCallback(this));
        pwdEdit.setTextChangedListener(new PwdTextWatcher(this));
    }

    @OnClick(value = {R.id.rightTv1, R.id.login_bt_register, R.id.login_bt_login, R.id.tv_forgot_pwd, R.id.login_img_phone, R.id.login_img_pwd
    })
    public void onClick(View v){
        switch (v.getId()) {
            case R.id.login_img_phone:
                phoneEdit.requestFocus();
                break;

            case R.id.login_img_pwd:
                pwdEdit.getEditText().requestFocus();
                break;

            case R.id.login_bt_register:
                String inputPhone = phoneEdit.getEditText();
                Intent intent = new Intent(LoginActivity.this, Register1Activity.class);
                // The phone is passed to registration only when it is 11 characters long and
                // PhoneUtils.isMobile accepts it; otherwise Register1Activity opens with no phone.
                if(inputPhone.length() == 11 && PhoneUtils.isMobile(inputPhone)) {
                   intent.putExtra("phone", inputPhone);
                }
                startActivity(intent);
                // The password is cleared every time the user leaves for registration.
                pwdEdit.clearText();
                break;

            case R.id.login_bt_login:
                phone = phoneEdit.getEditText();
                password = pwdEdit.getText().toString();
                // Text with "****" is accepted only if it is exactly the prefilled mask. If the
                // user edits a digit around the asterisks, it no longer equals maskedPhone and is
                // rejected. The exact mask is swapped for the real savedPhone.
                if(phone.contains("****")){
                    if(!phone.equals(maskedPhone)){ // 手机号码不对
                        ToastUtils.show(LoginActivity.this,"手机号码格式不正确");
                        phoneEdit.requestFocus();
                        pwdEdit.clearText();
                        return;
                    }
                    phone = savedPhone;
                }

                // Checks run in this order: empty phone, fewer than 11 characters, isMobile, empty
                // password, password under 6 characters. Only the first failure is shown; for
                // example "1381234" gets "请输入11位手机号码". A phone longer than 11 characters is left
                // to isMobile.
                if(phone == null || phone.length() == 0) {
                    ToastUtils.show(LoginActivity.this, "请输入手机号码");
                    phoneEdit.requestFocus();
                } else if (phone.length() < 11) {
                    ToastUtils.show(LoginActivity.this, "请输入11位手机号码");
                    phoneEdit.requestFocus();
                }else if (!PhoneUtils.isMobile(phone)){
                    ToastUtils.show(LoginActivity.this, "手机号码格式不正确");
                    phoneEdit.requestFocus();
                } else if (password == null || password.length() == 0) {
                    ToastUtils.show(LoginActivity.this, "请输入登录密码");
                    pwdEdit.requestInputFocus();
                } else if (password.length() < 6) {
                    ToastUtils.show(LoginActivity.this, "登录密码最少为6位");
                    pwdEdit.requestInputFocus();
                }else {
                    login();
                }
                break;

            case R.id.tv_forgot_pwd:
                goForgotPwd();
                pwdEdit.clearText();
                break;
        }
    }

    /**忘记密码*/
    final void goForgotPwd(){
        String phone = phoneEdit.getEditText();
        // An unchanged mask maps back to savedPhone. Any other text is kept as typed and passed on
        // only if it passes the 11-character and isMobile checks.
        if(phone.contains("****") && phone.equals(maskedPhone)){
            phone = savedPhone;
        }
        Intent intent = new Intent(LoginActivity.this,PwdForgot1Activity.class);
        if(phone.length() == 11 && PhoneUtils.isMobile(phone)) {
            intent.putExtra("phone",phone);
        }
        startActivity(intent);
    }

    /**登录*/
    private void login() {
        loadingDialog.setMessage("正在登录...");
        loadingDialog.show();

        // The loading dialog is already showing. LoginCheckCallback gets this activity so the flow
        // can go on to doLogin or report an error.
        ApiClient.getUserApi().checkLogin(context, phone, password, new LoginCheckCallback(this));
    }

    final void doLogin(){
        // When a different number logs in than the saved one, the old session, saved phone and
        // gesture lock are cleared first, so the previous account's gesture key does not stay in
        // place.
        if(!TextUtils.isEmpty(savedPhone) && !savedPhone.equals(phone)){//如果本次登录的手机号码，和上次登录的手机号码不相同
            UserManager.getInstance().logout();
            AppPreferences.clearSavedPhone(context);
            GestureLockUtils.clear(context);
        }
        ApiClient.getUserApi().login(context, phone, password, this);
    }

    @Override
    public void onSuccess(UserInfo res) {
        if (res != null) {
            // The plain password is attached before the session is saved. The lock screen's
            // loginWithStoredPwd later reads it back through getLoginPwd and passes it to
            // CryptoUtil.decrypt.
            res.setLoginPwd(password);
            UserManager.getInstance().saveSession(this, res);
            MyApplication application = MyApplication.getInstance();
            application.setLockEnabled(true);

            // The cast assumes the application's client wraps a DefaultHttpClient. Its cookie
            // store, holding this login's cookies, is put in the static CookieHolder.cookieStore.
            DefaultHttpClient httpClient = (DefaultHttpClient) application.httpClient.getHttpClient();
            CookieHolder.cookieStore = httpClient.getCookieStore();

            AppPreferences.savePhone(context, phone);   //缓存手机号码
            // A user with no role is sent to role selection; otherwise to the main page.
            if(res.getUserRole() == null){
                goRoleSelect();
            }else{
                goMainPage();
            }
        }
    }

    private void goRoleSelect(){
        loadingDialog.dismiss();
        // Role selection opens with isLogin set, and this activity is not finished here.
        Intent intent = new Intent(context, RegisterSelectRole.class);
        intent.putExtra("isLogin", true);
        startActivity(intent);
    }

    @Override
    public void onError(Throwable e, String s, int errorCode) {
        loadingDialog.dismiss();
        switch (errorCode) {
            // -201: the password is cleared, the server message is toasted, and the
            // forgot-password screen opens with the phone if it is valid.
            case -201:
                pwdEdit.clearText();
                ToastUtils.show(context, s);
                goForgotPwd();
                break;

            // -104: two-button dialog with the server text, whose "找回密码" button goes to a
            // RetrievePwdListener.
            case -104:
                DialogUtils.showTwoButtonDialog(context ,"提示", s, null, "找回密码", new RetrievePwdListener(this));
                break;

            // -103: dialog offering both "找回密码" and "我知道了".
            case -103:
                DialogUtils.showCustomDialog(context, "提示", s, "找回密码",
                        new RetrievePwdListener(this), "我知道了", new AcknowledgeListener(this));
                break;

            // -102: the server message shows for 3000 ms, and the password box is emptied and
            // focused for another try.
            case -102:
                ToastUtils.show(context, s, 3000);
                pwdEdit.getEditText().setText("");
                pwdEdit.getEditText().requestFocus();
                break;

            case -101:
                DialogUtils.showConfirm(context, "提示", s,"我知道了", new AcknowledgeListener(this));
                break;

            // Other codes, including network failures, go to the base handler.
            default:
                handleError(e);
                break;
        }
    }

    /**登录成功后，跳到主页
     */
    private void goMainPage() {
        loadingDialog.dismiss();
        // Not opened from the lock: the main page opens. Opened from the lock with a different
        // number than the saved one: all activities are finished and the main page opens fresh.
        // Opened from the lock with the same number or no saved number: this screen just closes
        // and shows what was beneath it.
        if(!isLock){
            startActivity(new Intent(this, MainTableActivity.class));
        }else {
            if(isLock && !TextUtils.isEmpty(savedPhone) && !savedPhone.equals(phone)){//切换了手机号码
                MyApplication.finishAllActivities();
                openActivity(MainTableActivity.class);
            }
        }
        finish();
    }

    public void setPhone(String phone){
        phoneEdit.setText(phone);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press exits the whole app instead of going back; key repeats fall through
        // to the default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
            app.exit(this);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}
