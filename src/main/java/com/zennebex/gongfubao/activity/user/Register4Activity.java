/*
 * Final registration step: it sets the login password, offers a gesture lock, and submits the
 * whole registration. initView starts AMap network location so the city can go with the request.
 * Submit checks the two password fields and stores the password in the shared map. It then either
 * opens SetGestureLockActivity, whose return triggers register, or calls register directly. On
 * success it closes the login screen and the earlier register screens, saves the phone for the
 * gesture lock if one was set, and opens LoginActivity with the number filled in.
 */
package com.zennebex.gongfubao.activity.user;

import com.zennebex.gongfubao.MyApplication;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.zennebex.gongfubao.BaseNoLockActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.util.RequestParams;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.lockpatter.GestureLockUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.Map;

/**
 * 用户注册第四步 填写密码
 */
public class Register4Activity extends BaseNoLockActivity implements AMapLocationListener, LoadCallback<Boolean> {

    @ViewInject(R.id.et_pwd)
    EditText pwdEdit;//输入密码
    @ViewInject(R.id.et_pwd_once)
    EditText pwdConfirmEdit;//确认密码
    @ViewInject(R.id.bt_submit)
    Button submitButton;//提交按钮
    @ViewInject(R.id.cb_gesture_pwd)
    private CheckBox gestureCheck;//手势密码
    private RequestParams userInfo;
    private Map<String, Object> params;
    private String loginPwd;
    /**
     * Created in startLocation; onPause removes updates and destroys it, and startLocation is
     * called only from initView.
     */
    private LocationManagerProxy locationManager;
    /**
     * Sent to register as-is; it stays empty if no successful fix arrived before submit.
     */
    private String city = "";//城市信息
    /**
     * Set in onActivityResult; onSuccess uses it to decide whether to save the phone for the
     * gesture lock.
     */
    private boolean gestureSet = false;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_register4;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.register_title);
        startLocation();
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        locationManager = LocationManagerProxy.getInstance(this);
        locationManager.setGpsEnable(false);
        // GPS is off, so fixes come from the "lbs" provider every 60 000 ms; results arrive in
        // onLocationChanged(AMapLocation).
        locationManager.requestLocationData("lbs", 60 * 1000, 15, this);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        //注册密码监听,两次输入密码实时验证
        pwdEdit.addTextChangedListener(new PasswordMatchWatcher(this));
        pwdConfirmEdit.addTextChangedListener(new PasswordMatchWatcherAlt(this));
    }

    @Override
    protected void initData() {
        super.initData();
        userInfo = (RequestParams) getIntent().getSerializableExtra("SerializableMap");
        params = userInfo.getMap();

    }

    //完成注册的按钮事件
    @OnClick(R.id.bt_submit)
    public void onClick(View v) {
        if (v.getId() == submitButton.getId()) {
            loginPwd = pwdEdit.getText().toString();
            String loginPwdOnce = pwdConfirmEdit.getText().toString();
            // Checks run in this order: password empty, password under 6, confirmation empty,
            // confirmation under 6, mismatch. For example, "abc123" with "abc124" passes every
            // check but the last.
            if (loginPwd != null && loginPwd.length() != 0) {
                if (loginPwd.length() < 6) {
                    ToastUtils.show(this, "登录密码最少为6位");
                    return;
                }
            } else {
                ToastUtils.show(this, "请输入登录密码");
                return;
            }
            if (loginPwdOnce == null || loginPwdOnce.length() == 0) {
                ToastUtils.show(this, "请输入确认密码");
                return;
            } else {
                if (loginPwdOnce.length() < 6) {
                    ToastUtils.show(this, "确认密码最少为6位");
                    return;
                } else {
                    if (!loginPwdOnce.equals(loginPwd)) {
                        ToastUtils.show(this, "两次输入密码不一致");
                        return;
                    }
                }
            }
            // Stored before branching, so the map holds it whether or not the gesture screen is
            // visited.
            params.put("loginPwd", loginPwd);
            if (gestureCheck.isChecked()) {//如果设置手势密码就进入手势密码页
                Intent i = new Intent(this, SetGestureLockActivity.class);
                startActivityForResult(i, 1);
            } else {
                register();
            }
        }
    }

    /**
     * 手势密码页返回后继续注册
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode and resultCode are ignored, so any return from the gesture screen marks the
        // gesture as set and submits.
        super.onActivityResult(requestCode, resultCode, data);
        gestureSet = true;
        register();
    }

    private void register() {
        loadingDialog.setMessage("正在注册...");
        loadingDialog.show();
        // All fields except password and city come from the map filled by the earlier steps.
        ApiClient.getUserApi().register(context,
                (String) params.get("mobile"),
                loginPwd,
                (String) params.get("registerCode"),
                (String) params.get("name"),
                (String) params.get("managerFalg"),
                (String) params.get("registerCodeNew"),
                city,
                this);
    }

    @Override
    public void onSuccess(Boolean param) {
        loadingDialog.dismiss();
        ToastUtils.show(this, "注册成功");
        //注册成功 关闭之前的界面
        MyApplication.finishActivity(LoginActivity.class);
        MyApplication.finishActivity(Register1Activity.class);
        MyApplication.finishActivity(Register2Activity.class);
        MyApplication.finishActivity(Register3Activity.class);
        if (gestureSet) {
            //设置手势密码
            GestureLockUtils.saveString(context, "lock_phone", (String) params.get("mobile"));
        }
        Intent i = new Intent(this, LoginActivity.class);
        i.putExtra("username", (String) params.get("mobile"));
        startActivity(i);
        finish();
    }

    @Override
    public void onError(Throwable e, String errorMsg, int errorCode) {
        loadingDialog.dismiss();
        handleError(e);
    }


    /**
     * Empty bodies that satisfy the listener interface; only the AMapLocation overload below does
     * any work.
     */
    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Short-circuit evaluation keeps getAMapException off a null location; error code 0 counts
        // as success, and anything else shows a toast and leaves city unchanged.
        if (aMapLocation != null && aMapLocation.getAMapException().getErrorCode() == 0) {
            // 获取定位成功的城市信息
            city = aMapLocation.getCity();
        } else {
            // 定位失败提示
            ToastUtils.show(context, "定位失败");
        }
    }

    /**
     * 页面暂停时停止定位并销毁资源
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Updates are removed before the proxy is destroyed.
        locationManager.removeUpdates(this);
        locationManager.destroy();
    }
}
