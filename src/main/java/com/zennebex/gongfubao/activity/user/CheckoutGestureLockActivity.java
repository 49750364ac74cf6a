/*
 * Lock screen that makes a returning user pass the stored gesture pattern before going on, with
 * the session user's avatar and masked phone number shown above the pattern grid. initView loads
 * the stored gesture key into the lock view, and initListeners hands each finished gesture to a
 * CheckoutGestureListener built on this activity. Two ways out sit beside the grid. One goes to
 * phone login through goLogin. The other is a password-check dialog whose entry comes back through
 * onPatternSet and is sent to the login API. loginWithStoredPwd logs in with the session's saved
 * password after decrypting it; its callback also gets the phone number.
 */
package com.zennebex.gongfubao.activity.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.MyApplication;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.util.DataUtils;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.util.crypto.CryptoUtil;
import com.zennebex.gongfubao.view.RoundImageView;
import com.zennebex.gongfubao.view.dialog.PwdCheckDialog;
import com.zennebex.gongfubao.view.lockpatter.GestureLockUtils;
import com.zennebex.gongfubao.view.lockpatter.GestureLockView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class CheckoutGestureLockActivity extends BaseActivity implements PwdCheckDialog.PwdCheckListener {

    @ViewInject(R.id.gestureLockView)
    private GestureLockView gestureLockView;
    @ViewInject(R.id.textview)
    TextView textView;

    @ViewInject(R.id.user_header)
    private RoundImageView headerImage;

    @ViewInject(R.id.tv_phone)
    private TextView phoneText;

    @ViewInject(R.id.update_lock)
    private TextView updateLockText;
    @ViewInject(R.id.phone_login)
    private TextView phoneLoginText;

    int retryCount;
    int maxRetryCount = 5;

    String loginPwd;  //登录密码
    private UserInfo userInfo;

    private  PwdCheckDialog gestureLockHelper;

    /**
     * Read from the "isStart" extra. When it is true, goLogin leaves out "isLock", so
     * LoginActivity later opens MainTableActivity instead of just closing.
     */
    boolean isStart;

    Animation shakeAnimation;

    @OnClick(value = {R.id.update_lock, R.id.phone_login})
    private void onButtonClick(View v){
        switch (v.getId()) {
            case R.id.phone_login:
                goLogin();
                break;

            case R.id.update_lock:
                // The dialog is rebuilt on every tap before it is shown, and the password it
                // accepts arrives in onPatternSet.
                gestureLockHelper.build().show();
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.ac_checkout_gesturelock;
    }

    @Override
    protected void initView() {
        super.initView();
        isStart = getIntent().getBooleanExtra("isStart", false);
        // Horizontal shake from -20 to +20 pixels over 50 ms. With two repeats in REVERSE mode it
        // runs three passes (out, back, out), about 150 ms in all.
        shakeAnimation = new TranslateAnimation(-20, 20, 0, 0);
        shakeAnimation.setDuration(50);
        shakeAnimation.setRepeatCount(2);
        shakeAnimation.setRepeatMode(Animation.REVERSE);

        userInfo = UserManager.getInstance().getUserInfo();
        // With no session user, the avatar and phone views keep their layout defaults, and both
        // login paths below send the user to phone login instead.
        if(userInfo != null){
            ImageLoader.getInstance().displayImage(userInfo.getHeadUrl(), headerImage, ImageOptions.getInstance().getUserImageOptions());

            if(!TextUtils.isEmpty(userInfo.getMobile())){
                String phone = DataUtils.maskPhone(userInfo.getMobile());
                phoneText.setText(phone);  //手机号码is not null
            }else{
                phoneText.setVisibility(View.GONE);//隐藏手机号码这个TextView
            }
        }

        String storedKey = GestureLockUtils.getString(this, "gesture_key");
        // With no stored gesture key there is nothing to check, so the screen closes. finish()
        // does not return early, so the dialog below is still created.
        if(TextUtils.isEmpty(storedKey)){
            this.finish();
        }else{
            gestureLockView.setKey(storedKey);
        }
        gestureLockHelper = new PwdCheckDialog(context);
        gestureLockHelper.setListener(this);
    }


    @Override
    protected void initListeners() {
        super.initListeners();
        // The listener gets this activity so it can reach loginWithStoredPwd, goLogin and the
        // shake animation.
        gestureLockView.setOnGestureFinishListener(new CheckoutGestureListener(this));
    }



    /**使用密码登录*/
    final void loginWithStoredPwd(){
        if(userInfo == null){
            ToastUtils.show(CheckoutGestureLockActivity.this, "用户信息获取失败,请手动登录!");
            goLogin();
            return;
        }
        // The loading dialog is shown before the async login, and dismissing it is left to
        // CheckoutLoginCallback.
        loadingDialog.show(); //显示进度条
        final String phone = userInfo.getMobile();
        loginPwd = userInfo.getLoginPwd();
        new CryptoUtil();
        try {
            // If decryption throws, the exception is only printed and loginPwd keeps the value
            // stored in the session, which is then sent as it is.
            loginPwd = CryptoUtil.decrypt(loginPwd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiClient.getUserApi().login(context, phone, loginPwd, new CheckoutLoginCallback(this, phone));
    }

    /**手机登录*/
    final void goLogin(){
        Intent intent=new Intent(CheckoutGestureLockActivity.this, LoginActivity.class);
        if(!isStart){
            intent.putExtra("isLock", true);
        }
        // REORDER_TO_FRONT brings an existing LoginActivity forward instead of stacking a new one.
        // finish() then takes this lock screen off the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the normal back handling closes this screen, the whole app is exited, so backing
        // out never gets past the lock.
        MyApplication.getInstance().exit(this);
    }

    @Override
    public void onPatternSet(String pwd) {
        if(userInfo == null){
            ToastUtils.show(CheckoutGestureLockActivity.this, "用户信息获取失败,请手动登录!");
            goLogin();
            return;
        }
        loadingDialog.show(); //显示进度条
        ApiClient.getUserApi().login(context, userInfo.getMobile(), pwd, new PersonClickListener(this, pwd));
    }
}
