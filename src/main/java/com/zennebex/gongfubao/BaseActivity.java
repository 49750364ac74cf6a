/*
 * Base for the app's screens. onCreate loads the subclass layout, injects views, wires the title
 * bar, registers a screen-state monitor, and then calls the empty hooks initTitleBar, initView,
 * fillViews, initData, initListeners and loadData in that fixed order. onResume calls refresh.
 * onDestroy unregisters the monitor, dismisses the loading dialog and calls releaseResources
 * before the platform teardown. handleScreenReturn starts the gesture-lock check, which is gated
 * by the application-wide lockEnabled flag, so the check screen opens once until some code sets
 * the flag true again.
 */
package com.zennebex.gongfubao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zennebex.gongfubao.activity.sms.ScreenStateMonitor;
import com.zennebex.gongfubao.activity.user.CheckoutGestureLockActivity;
import com.zennebex.gongfubao.api.ApiException;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.LoadingDialog;
import com.zennebex.gongfubao.view.ViewInjector;
import com.zennebex.gongfubao.view.lockpatter.GestureLockUtils;

/**
 * Activity基类：加载布局、注入控件、标题栏、加载框、锁屏后的手势密码
 */
public abstract class BaseActivity extends Activity {

    public Context context;
    public MyApplication app;
    public LoadingDialog loadingDialog;

    /** 标题栏 */
    protected TextView titleText;
    public TextView titleRightText;

    boolean screenOff;
    private ScreenStateMonitor screenStateMonitor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept as a field so subclasses and anonymous listeners can pass a Context without
        // qualifying this.
        context = this;
        app = MyApplication.getInstance();
        // The layout must be set before ViewInjector.inject and bindTitleBar, since both look up
        // views in it. Layouts without title views yield null, which the null checks in
        // bindTitleBar and the setters skip.
        setContentView(getLayoutId());
        ViewInjector.inject(this);
        loadingDialog = new LoadingDialog(this);
        bindTitleBar();

        // Each create registers the receiver once and onDestroy unregisters it once, so these two
        // calls must stay paired.
        screenStateMonitor = new ScreenStateMonitor(this);
        screenStateMonitor.setListener(new BaseActivityCallback(this));
        screenStateMonitor.registerScreenReceiver();

        // The hooks run after injection, so subclasses may use injected fields in any of them.
        // loadData runs last, after listeners exist.
        initTitleBar();
        initView();
        fillViews();
        initData();
        initListeners();
        loadData();
    }

    /** 标题栏的返回、关闭、右侧按钮 */
    final void bindTitleBar() {
        titleText = (TextView) findViewById(R.id.title);
        titleRightText = (TextView) findViewById(R.id.rightTv1);
        View back = findViewById(R.id.back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackClick(v);
                }
            });
        }
        View close = findViewById(R.id.close);
        if (close != null) {
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCloseClick(v);
                }
            });
        }
        // getTitle defaults to the activity label, which is copied into the custom title view.
        if (titleText != null && getTitle() != null) {
            titleText.setText(getTitle());
        }
    }

    protected abstract int getLayoutId();

    protected void initTitleBar() {
    }

    protected void initView() {
    }

    protected void fillViews() {
    }

    protected void initData() {
    }

    protected void initListeners() {
    }

    protected void loadData() {
    }

    protected void refresh() {
    }

    protected void releaseResources() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on the first resume right after onCreate's loadData, so a subclass that
        // implements both loads twice at start.
        refresh();
    }

    @Override
    protected void onDestroy() {
        // Cleanup happens before super.onDestroy, while the activity is still valid for
        // unregistering.
        screenStateMonitor.unregisterScreenReceiver();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        releaseResources();
        super.onDestroy();
    }

    public void setTitleText(String title) {
        // setTitle goes through onTitleChanged, which is what updates titleText.
        setTitle(title);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    public void setRightText(String text) {
        if (titleRightText != null) {
            titleRightText.setText(text);
            // Setting text always reveals the view, and nothing in this class hides it again.
            titleRightText.setVisibility(View.VISIBLE);
        }
    }

    public void setRightClickListener(View.OnClickListener listener) {
        if (titleRightText != null) {
            titleRightText.setOnClickListener(listener);
        }
    }

    protected void onBackClick(View view) {
        finish();
    }

    protected void onCloseClick(View view) {
        finish();
    }

    protected void onConfirmClick(View view) {
    }

    public void closePage() {
        finish();
    }

    public void openActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
    }

    public void handleError(Throwable error) {
        handleError(error, "操作失败，请稍候再试");
    }

    public void handleError(Throwable error, String defaultMessage) {
        // A screen that is closing shows no toast.
        if (isFinishing()) {
            return;
        }
        // The text comes from ApiException.getDisplayMessageOr, with defaultMessage as the
        // fallback. A null or empty result shows nothing.
        String message = ApiException.getDisplayMessageOr(error, defaultMessage);
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(this, message);
        }
    }

    /** 屏幕关闭后重新点亮：已设手势密码且启用锁屏时，验证手势密码 */
    void handleScreenReturn() {
        checkGestureLock(this);
    }

    /**
     * Static so BaseFragmentActivity can share it. The flag is cleared before the check screen
     * opens, so later screen returns open no second check until lockEnabled is set true again, as
     * MainTableActivity.initData does.
     */
    static void checkGestureLock(Activity activity) {
        if (MyApplication.getInstance().isLockEnabled() && GestureLockUtils.isGestureSet(activity)) {
            MyApplication.getInstance().setLockEnabled(false);
            activity.startActivity(new Intent(activity, CheckoutGestureLockActivity.class));
        }
    }
}
