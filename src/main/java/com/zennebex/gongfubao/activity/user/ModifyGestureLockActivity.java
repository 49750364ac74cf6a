/*
 * Changes an existing gesture pattern by reusing SetGestureLockActivity's pattern screen. It first
 * asks for the old pattern and shows an "update lock" link that opens a password-check dialog. A
 * finished gesture goes to a ModifyGestureListener built on this activity. A password entered in
 * the dialog is checked through the login API with a ModifyPwdCheckCallback.
 */
package com.zennebex.gongfubao.activity.user;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.view.dialog.PwdCheckDialog;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class ModifyGestureLockActivity extends SetGestureLockActivity implements PwdCheckDialog.PwdCheckListener{
    @ViewInject(R.id.update_lock)
    private TextView updateLockText;

    private PwdCheckDialog gestureLockHelper;

    @OnClick(value = { R.id.update_lock})
    private void onButtonClick(View v){
        if(v.getId() == R.id.update_lock){
            gestureLockHelper.build().show();
        }
    }

    boolean isFirstStep = true;

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.modify_lock_patter);
        tipText.setText("请输入原手势密码");
        updateLockText.setVisibility(View.VISIBLE);
        gestureLockHelper = new PwdCheckDialog(context);
        gestureLockHelper.setListener(this);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The inherited shake animation is built here, before the listener is attached: -20 to +20
        // pixels, 50 ms per pass, three passes in all.
        shakeAnimation = new TranslateAnimation(-20, 20, 0, 0);
        shakeAnimation.setDuration(50);
        shakeAnimation.setRepeatCount(2);
        shakeAnimation.setRepeatMode(Animation.REVERSE);
        gestureLockView.setOnGestureFinishListener(new ModifyGestureListener(this));
    }

    @Override
    public void onPatternSet(String pwd) {
        loadingDialog.show();
        // Assumes a logged-in session, since the result of getUserInfo is used directly to read
        // the mobile number.
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        ApiClient.getUserApi().login(context, userInfo.getMobile(), pwd,  new ModifyPwdCheckCallback(this));
    }
}
