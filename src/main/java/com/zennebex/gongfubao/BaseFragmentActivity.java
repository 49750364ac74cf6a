/*
 * FragmentActivity counterpart of BaseActivity without the title bar. onCreate sets the layout,
 * injects views, creates the loading dialog, registers a screen-state monitor, and then runs
 * initView, initData and initListeners in that order. onDestroy unregisters the monitor and
 * dismisses the dialog. The gesture check is delegated to BaseActivity.checkGestureLock, so both
 * base classes share the one lockEnabled flag.
 */
package com.zennebex.gongfubao;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.zennebex.gongfubao.activity.sms.ScreenStateMonitor;
import com.zennebex.gongfubao.view.LoadingDialog;
import com.zennebex.gongfubao.view.ViewInjector;

/**
 * 承载Fragment的Activity基类，与BaseActivity相同的布局加载、注入和锁屏处理
 */
public abstract class BaseFragmentActivity extends FragmentActivity {

    public Context context;
    public LoadingDialog loadingDialog;

    boolean screenOff;
    private ScreenStateMonitor screenStateMonitor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutId());
        ViewInjector.inject(this);
        loadingDialog = new LoadingDialog(this);

        screenStateMonitor = new ScreenStateMonitor(this);
        screenStateMonitor.setListener(new BaseFragmentActivityCallback(this));
        screenStateMonitor.registerScreenReceiver();

        initView();
        initData();
        initListeners();
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initListeners() {
    }

    @Override
    protected void onDestroy() {
        screenStateMonitor.unregisterScreenReceiver();
        // loadingDialog is always assigned in onCreate, so it is dismissed here without a check.
        loadingDialog.dismiss();
        super.onDestroy();
    }

    void handleScreenReturn() {
        BaseActivity.checkGestureLock(this);
    }
}
