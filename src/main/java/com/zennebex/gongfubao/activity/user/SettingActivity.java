/*
 * Settings screen that sends each row to its screen or action and drives the push switch. Page
 * rows open activities, and the update row runs the update check with a dialog. Cache clearing and
 * logout first ask for confirmation, and the dialog's listener does the work. The push switch
 * mirrors a stored preference: it is loaded in initListeners, and each time the user flips it the
 * new value is written back and JPush is stopped or resumed to match.
 */
package com.zennebex.gongfubao.activity.user;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.ReceiveWagesActivity;
import com.zennebex.gongfubao.util.AppPreferences;
import com.zennebex.gongfubao.util.DialogUtils;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.util.UpdateHelper;
import com.zennebex.gongfubao.view.SlideSwitch;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener, SlideSwitch.SlideListener {

    @ViewInject(R.id.tv_safety)
    private TextView safetyText;
    @ViewInject(R.id.tv_feedback)
    private TextView feedbackText;
    @ViewInject(R.id.tv_about)
    private TextView aboutText;
    @ViewInject(R.id.tv_clear)
    private TextView clearText;
    @ViewInject(R.id.tv_invite)
    private TextView inviteText;
    @ViewInject(R.id.tv_quit)
    private TextView quitText;
    @ViewInject(R.id.rl_update)
    private RelativeLayout updateRow;
    @ViewInject(R.id.swit)
    private SlideSwitch pushSwitch;
    @ViewInject(R.id.tv_gongzi)
    private TextView wagesText;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_setting;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.setting_title);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The stored state is applied before this activity is registered as the slide listener, so
        // setting the saved value does not go through this class's listener methods.
        boolean enabled = AppPreferences.isPushEnabled(context);
        pushSwitch.setState(enabled);
        pushSwitch.setSlideListener(this);
    }

    @Override
    @OnClick({R.id.tv_safety, R.id.tv_gongzi, R.id.tv_feedback, R.id.rl_update, R.id.tv_about, R.id.tv_clear, R.id.tv_invite, R.id.tv_quit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_safety: // 安全中心

                openActivity(SecurityActivity.class);

                break;
            case R.id.tv_gongzi: // 我的工资

                openActivity(ReceiveWagesActivity.class);

                break;

            case R.id.tv_feedback: // 反馈

                openActivity(FeedBackActivity.class);

                break;
            case R.id.rl_update: // 检查更新

                UpdateHelper.checkUpdateWithDialog(context);

                break;
            case R.id.tv_about: // 关于工付宝

                openActivity(AboutActivty.class);

                break;
            case R.id.tv_clear: // 清空缓存

                // The cache is not touched in this method; the dialog is given a
                // ClearCacheConfirmListener that holds this activity.
                DialogUtils.showConfirmWithCancel(this, "提示", "是否需要清理缓存？", new ClearCacheConfirmListener(this));

                break;
            case R.id.tv_invite: // 邀请

                openActivity(InviteActivity.class);

                break;
            case R.id.tv_quit: // 退出登录

                // Logout likewise only shows a confirm dialog here, and QuitConfirmListener holds
                // this activity.
                DialogUtils.showConfirmWithCancel(this, "提示", "确定要退出吗？", new QuitConfirmListener(this));

                break;
        }
    }

    @Override
    public void onSwitchOn() {
        ToastUtils.show(this, "开启了推送");

        // Push is resumed through JPush and the preference is saved as true, which initListeners
        // reads the next time this screen opens.
        JPushInterface.resumePush(context);
        AppPreferences.setPushEnabled(context, true);
    }

    @Override
    public void onSwitchOff() {
        ToastUtils.show(this, "关闭了推送");

        // Does the reverse of onSwitchOn: JPush is stopped and false is stored.
        JPushInterface.stopPush(context);
        AppPreferences.setPushEnabled(context, false);
    }
}
