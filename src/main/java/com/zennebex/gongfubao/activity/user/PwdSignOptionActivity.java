/*
 * Shows a settings page with a switch for the gesture lock. Switching on enables the lock directly
 * when a gesture is stored under "gesture_key". Otherwise the page offers to set a gesture first
 * and marks enableOnResume, and onResume matches the switch to the stored state when the user
 * returns. Switching off disables the lock.
 */
package com.zennebex.gongfubao.activity.user;

import android.text.TextUtils;
import android.view.View;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.util.DialogUtils;
import com.zennebex.gongfubao.view.SlideSwitch;
import com.zennebex.gongfubao.view.lockpatter.GestureLockUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class PwdSignOptionActivity extends BaseActivity implements SlideSwitch.SlideListener {

    @ViewInject(R.id.swit)
    SlideSwitch gestureSwitch;
    /**
     * Stays false until the first onResume, so the matching step runs only on later returns and
     * not on the first show, where initView already set the state.
     */
    private boolean resumed = false;
    /**
     * Set when the user is asked to create a gesture. If a gesture exists at the next resume, the
     * lock is enabled and the switch turned on.
     */
    private boolean enableOnResume = false;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_sign_option;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("手势密码");

        gestureSwitch.setState(GestureLockUtils.isGestureSet(this));
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        gestureSwitch.setSlideListener(this);
    }

    @OnClick(R.id.tv_safety)
    protected void onSafetyClick(View view) {
        if (view != null) {
            switch (view.getId()) {
                case R.id.tv_safety:
                    openActivity(ModifyGestureLockActivity.class);
                    break;
            }
        }
    }

    @Override
    public void onSwitchOn() {
        if(TextUtils.isEmpty(GestureLockUtils.getString(this,"gesture_key"))){
            enableOnResume = true;
            DialogUtils.showTwoButtonDialog(context,
                    "提示",
                    "您还没有设置手势密码,是否立即设置?",
                    new PwdSignOptionSwitchClick(this),
                    "立即设置",
                    new PwdSignOptionGestureClick(this)
            );
        }else{
            GestureLockUtils.setGestureEnabled(this,true);
        }
    }

    @Override
    public void onSwitchOff() {
        GestureLockUtils.setGestureEnabled(this,false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(resumed){
            // Order matters here: a missing gesture forces the switch off even when enableOnResume
            // is set, for example when the user comes back without having saved a gesture.
            if(TextUtils.isEmpty(GestureLockUtils.getString(this,"gesture_key"))){
                //未设置手势密码的情况下
                gestureSwitch.setState(false);
            }else if(enableOnResume){
                GestureLockUtils.setGestureEnabled(this,true);
                gestureSwitch.setState(true);
            }else{
                gestureSwitch.setState(GestureLockUtils.isGestureSet(this));
            }
        }

        // Cleared on every resume, so a pending enable applies to one return only.
        enableOnResume = false;
        resumed = true;
    }
}
