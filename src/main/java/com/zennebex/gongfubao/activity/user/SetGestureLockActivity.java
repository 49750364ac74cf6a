/*
 * Screen where the user draws a new gesture password, which is then saved or used. The gesture
 * view's finish listener calls onGestureSet with the drawn key, and intent extras choose the path.
 * During registration it logs in with the mobile and password from the passed RequestParams. On a
 * reset it closes the checkout lock screen before saving. Otherwise it just saves and closes.
 * Saving always stores the key and sets result code 2, but turns the gesture on only when a user
 * is logged in.
 */
package com.zennebex.gongfubao.activity.user;

import com.zennebex.gongfubao.MyApplication;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseNoLockActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.MainTableActivity;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.util.RequestParams;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.lockpatter.GestureLockUtils;
import com.zennebex.gongfubao.view.lockpatter.GestureLockView;
import com.zennebex.gongfubao.view.lockpatter.PatternGridAdapter;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.Map;

/**
 * 设置手势密码
 */
public class SetGestureLockActivity extends BaseNoLockActivity {

    @ViewInject(R.id.gv_lock)
    protected GridView lockGrid;

    @ViewInject(R.id.gv_textview)
    protected TextView tipText;

    @ViewInject(R.id.gestureLockView)
    protected GestureLockView gestureLockView;

    @ViewInject(R.id.rightTv1)
    protected TextView resetText;


    /**
     * Preview grid shown beside the lock view; the reset button clears it by setting an empty
     * pattern.
     */
    protected PatternGridAdapter patternAdapter;
    /**
     * Set back to false by onResetClick at the same time the preview is cleared.
     */
    protected boolean patternDrawn;

    protected TranslateAnimation shakeAnimation;

    /**
     * Passed to the gesture view through setLimitNum in initView.
     */
    protected int limitNum = 4;

    private boolean isRegister;
    private boolean isReset;
    /**
     * The "SerializableMap" extra from the launching intent. It may be null, in which case userMap
     * also stays null.
     */
    private RequestParams serializedMap;
    private Map<String, Object> userMap;
    private boolean isStart;

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.set_lock_patter);

        resetText.setVisibility(View.VISIBLE);
        resetText.setText("重设");

        patternAdapter = new PatternGridAdapter(this);
        lockGrid.setAdapter(patternAdapter);

        tipText.setText("请绘制手势密码");
        tipText.setVisibility(View.VISIBLE);
        tipText.setTextColor(getResources().getColor(R.color.white));

        gestureLockView.setLimitNum(limitNum);

        // isStart and isReset are read here, while isRegister and the user map are read in
        // initData.
        isStart = getIntent().getBooleanExtra("isStart", false);
        isReset = getIntent().getBooleanExtra("isReset", false);
    }

    @Override
    protected void initData() {
        super.initData();
        isRegister = getIntent().getBooleanExtra("isRegister", false);
        serializedMap = (RequestParams) getIntent().getSerializableExtra("SerializableMap");
        if (serializedMap != null) {
            userMap = serializedMap.getMap();
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // 晃动，警告
        shakeAnimation = new TranslateAnimation(-20, 20, 0, 0);
        // The shake moves from -20 to +20 px in 50 ms. With 2 repeats in REVERSE mode it plays 3
        // legs, about 150 ms in all.
        shakeAnimation.setDuration(50);
        shakeAnimation.setRepeatCount(2);
        shakeAnimation.setRepeatMode(Animation.REVERSE);

        // The listener is given this activity so it can call onGestureSet with the drawn key.
        gestureLockView.setOnGestureFinishListener(new SetGestureFinishListener(this));
    }

    // 设置完成
    void onGestureSet(String clockPatternKey) {
        tipText.setText("绘制成功");
        tipText.setTextColor(getResources().getColor(R.color.white));
        ToastUtils.show(context, "手势密码设置成功", 3000);


        // isRegister is checked before isReset, so when both extras are true the registration path
        // wins.
        if (isRegister) {
            if (serializedMap != null && userMap != null && userMap.size() > 0) {
                //注册用户
                String mobile = (String) userMap.get("mobile");
                String loginPwd = (String) userMap.get("loginPwd");

                // The key goes to SetGestureRegisterCallback together with the login details and
                // is not saved by this method.
                ApiClient.getUserApi().login(context, mobile, loginPwd, new SetGestureRegisterCallback(this, mobile, loginPwd, clockPatternKey));

            } else {
                // If user data is missing or empty, both registration screens and this one are
                // closed without logging in.
                ToastUtils.show(context, "获取用户信息失败");

                MyApplication.finishActivity(Register1Activity.class);
                MyApplication.finishActivity(Register2Activity.class);
                finish();
            }

        }
        else if(isReset){ // 重设手势密码的时候，注销前面的页面

            // Only the reset path closes CheckoutGestureLockActivity. With isStart set, the main
            // screen is started before this activity finishes.
            MyApplication.finishActivity(CheckoutGestureLockActivity.class);

            saveGestureKey(clockPatternKey);
            if (isStart) {
                startActivity(new Intent(context, MainTableActivity.class));
            }
            finish();
        }
        else {
            saveGestureKey(clockPatternKey);
            finish();
        }
    }

    /**
     * Always writes "gesture_key" through the application context. "lock_phone" and the enabled
     * flag are written only when UserManager has user info, so without a user the key is stored
     * but the enabled flag is left as it was. Result code 2 is set last, and each caller then
     * finishes.
     */
    final void saveGestureKey(String clockPatternKey) {

        GestureLockUtils.saveString(getApplicationContext(), "gesture_key", clockPatternKey);
        if (UserManager.getInstance().getUserInfo() != null){
            GestureLockUtils.saveString(context, "lock_phone", UserManager.getInstance().getUserInfo().getMobile());
            GestureLockUtils.setGestureEnabled(this, true);
        }

        setResult(2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_set_lockpatter;
    }


    @OnClick(R.id.rightTv1)
    protected void onResetClick(View view) {

        if (view != null) {
            switch (view.getId()) {
                // 重置绘制
                case R.id.rightTv1:
                    // An empty string clears the preview, and the tip goes back to the first
                    // prompt.
                    patternAdapter.setPattern("");
                    patternDrawn = false;
                    tipText.setText("请绘制手势密码");
                    break;
            }
        }
    }

}
