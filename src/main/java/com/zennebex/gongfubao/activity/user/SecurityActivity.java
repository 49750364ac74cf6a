/*
 * Security center screen that links to the login-password change, pay-password management and
 * gesture settings, and shows whether a gesture password is set. initView writes the status once,
 * and onResume rewrites it on every later return, so the label reflects changes made on the
 * gesture screens.
 */
package com.zennebex.gongfubao.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.callback.RealNameChecker;
import com.zennebex.gongfubao.view.lockpatter.GestureLockUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 安全中心
 */
public class SecurityActivity extends BaseActivity {

    @ViewInject(R.id.tv_up_pwd)
    private TextView upPwdText;
    @ViewInject(R.id.tv_pay_pwd)
    private TextView payPwdText;
    @ViewInject(R.id.rl_up_gesture)
    private RelativeLayout gestureRow;

    // 开启状态
    @ViewInject(R.id.tv_isopen)
    private TextView openStatusText;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_security;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.security_title);

        updateStatusText(GestureLockUtils.isGestureSet(this));
    }

    /**
     * Stays false until the first onResume, which lets that first call skip a refresh that
     * initView has just done.
     */
    boolean hasResumed = false;

    @Override
    protected void onResume() {
        super.onResume();
        boolean isOpen = GestureLockUtils.isGestureSet(this);

        // The status is re-read from GestureLockUtils on every resume but only applied from the
        // second resume on.
        if (hasResumed){
            updateStatusText(isOpen);
        }
        hasResumed = true;
    }

    private void updateStatusText(boolean open) {
        if (open){
            openStatusText.setText("已开启");
        }else{
            openStatusText.setText("未开启");
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
    }

    /**
     * 点击逻辑
     */
    @OnClick({R.id.tv_up_pwd, R.id.tv_pay_pwd, R.id.rl_up_gesture})
    public void onClick(View view) {

        // Built up front but launched only for the login-password row, with isPayPwd set to false.
        Intent intent = new Intent(context, PwdChangeOptionActivity.class);

        switch (view.getId()) {
            case R.id.tv_up_pwd:
                intent.putExtra("isPayPwd", false);
                startActivity(intent);
                break;

            // Pay-password management first goes through RealNameChecker, which is given a
            // PayPwdOptionCallback holding this activity.
            case R.id.tv_pay_pwd:
                // 支付密码管理
                    RealNameChecker.checkRealName(context, new PayPwdOptionCallback(this));
                break;
            case R.id.rl_up_gesture: // 手势密码开关

                openActivity(PwdSignOptionActivity.class);

                break;
        }
    }
}
