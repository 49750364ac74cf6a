/*
 * Its empty handleScreenReturn means these screens never open the gesture-lock check.
 */
package com.zennebex.gongfubao;

/**
 * 不需要手势密码锁屏的Activity基类（启动、登录、注册等）
 */
public abstract class BaseNoLockActivity extends BaseActivity {

    @Override
    void handleScreenReturn() {
    }
}
