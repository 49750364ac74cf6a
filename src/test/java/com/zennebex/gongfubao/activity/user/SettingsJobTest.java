/*
 * Robolectric tests of the user settings screens, each driving the app through a fresh AppDriver
 * that registers one account in setUp and is stopped in tearDown. Each test logs in, reaches a
 * screen by clicking views or launching an Intent, and fills its fields with LoginJobTest.type. It
 * then checks what the user sees (dialog text, toasts, started Intents, finishing activities) and
 * what app.server stored for the account. The helpers settings, confirmDialog, dialogMessage and
 * field hold the navigation, the latest-dialog access and the reflective field read the tests
 * share.
 */
package com.zennebex.gongfubao.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;
import android.widget.TextView;

import com.zennebex.gongfubao.AppDriver;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.util.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    /**
     * Same number as LoginJobTest.PHONE; setUp registers this number, and the
     * app.server.findUser(PHONE) calls read that account back.
     */
    static final String PHONE = LoginJobTest.PHONE;
    private AppDriver app;
    /**
     * The Robolectric application context, used for the push preference, the JPush flag and the
     * Intents passed to app.launch.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // A new driver for each test, so every test starts from the one account registered on the
        // next line.
        app = new AppDriver();
        app.registerUser(PHONE, "abc12345", "1", "张三");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Logs in, opens the My tab and its settings entry. */
    private Activity settings() {
        // Index 3 is the fourth tab, the My tab the javadoc names; idle(500) gives it time to show
        // before tv_setting is looked up and clicked.
        Activity main = app.login(PHONE, "abc12345");
        ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTab(3);
        app.idle(500);
        main.findViewById(R.id.tv_setting).performClick();
        Activity setting = app.next(10000);
        // Failing here on a wrong screen keeps a navigation error from surfacing later as a
        // missing view.
        assertEquals(SettingActivity.class, setting.getClass());
        return setting;
    }

    private static void confirmDialog() {
        // Clicks the positive button of the most recently shown dialog; with no dialog shown,
        // getLatestDialog gives null and this throws NullPointerException.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
    }

    private static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString();
    }

    private static Object field(Object owner, String name) throws Exception {
        // A Class argument reads a static field and passes null as the receiver; any other object
        // reads an instance field of its runtime class. getDeclaredField does not search
        // superclasses, so a field that is only inherited throws NoSuchFieldException.
        java.lang.reflect.Field f = (owner instanceof Class ? (Class<?>) owner : owner.getClass()).getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner instanceof Class ? null : owner);
    }

    @Test
    public void changeLoginPassword() {
        settings().findViewById(R.id.tv_safety).performClick();
        // tv_up_pwd is clicked on two screens in a row; the activity that opens after the second
        // click is the change form.
        app.next(10000).findViewById(R.id.tv_up_pwd).performClick();
        app.next(10000).findViewById(R.id.tv_up_pwd).performClick();
        Activity change = app.next(10000);
        LoginJobTest.type(change, R.id.et_pwd, "abc12345");
        LoginJobTest.type(change, R.id.et_new_pwd, "new12345");
        LoginJobTest.type(change, R.id.et_new_pwd_once, "new12345");
        change.findViewById(R.id.bt_submit).performClick();
        // Waits 1500 ms for the request to finish before the result dialog is read.
        app.idle(1500);
        assertEquals("密码修改成功", dialogMessage());
        confirmDialog();
        assertTrue(change.isFinishing());
        // The server record must hold the new password, not only show a success dialog.
        assertEquals("new12345", app.server.findUser(PHONE).loginPwd);
    }

    @Test
    public void settingsPushAboutFeedbackInviteCacheQuit() throws Exception {
        Activity setting = settings();
        setting.findViewById(R.id.swit).performClick();
        // One click on the switch turns push off in two places: the app preference and the JPush
        // stop flag.
        assertFalse(AppPreferences.isPushEnabled(ctx));
        assertEquals(true, cn.jpush.android.api.JPushInterface.isPushStopped(ctx));
        setting.findViewById(R.id.tv_about).performClick();
        assertEquals("版本号:V1.0", ((TextView) app.next(10000).findViewById(R.id.tv_version)).getText().toString());
        Activity again = app.launch(new Intent(ctx, SettingActivity.class));
        // A newly launched SettingActivity must show the switch off, matching the preference saved
        // by the click above.
        assertEquals(false, field(again.findViewById(R.id.swit), "isOpen"));

        again.findViewById(R.id.tv_feedback).performClick();
        Activity feedback = app.next(10000);
        LoginJobTest.type(feedback, R.id.et_feed_msg, "工资到账慢");
        feedback.findViewById(R.id.bt_submit).performClick();
        assertEquals("提交成功", dialogMessage());
        confirmDialog();
        assertTrue(feedback.isFinishing());

        again.findViewById(R.id.tv_invite).performClick();
        Activity invite = app.next(10000);
        // Gives the invite screen 1500 ms to load the code and amount before they are read.
        app.idle(1500);
        String code = app.server.findUser(PHONE).inviteCode;
        assertEquals(code, ((TextView) invite.findViewById(R.id.tv_code)).getText().toString());
        assertTrue(((TextView) invite.findViewById(R.id.money)).getText().toString().contains("10"));
        invite.findViewById(R.id.imagebutton).performClick();
        // The share button starts a chooser; the ACTION_SEND Intent it wraps is read back from its
        // EXTRA_INTENT extra.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(code));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("http://a.app.qq.com/"));

        again.findViewById(R.id.tv_clear).performClick();
        confirmDialog();
        // Lets the toast posted after confirming be shown before its text is read.
        app.idle(100);
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
        again.findViewById(R.id.tv_quit).performClick();
        confirmDialog();
        // Confirming quit must open LoginActivity, finish settings and leave UserManager with no
        // login and no user info.
        assertEquals(LoginActivity.class, app.next(10000).getClass());
        assertTrue(again.isFinishing());
        assertFalse(com.zennebex.gongfubao.session.UserManager.getInstance().isLoggedIn());
        assertNull(com.zennebex.gongfubao.session.UserManager.getInstance().getUserInfo());
    }

    @Test
    public void addPayPassword() {
        app.login(PHONE, "abc12345");
        // Launches the add-pay-password screen directly after login instead of navigating to it
        // through the menus.
        Activity add = app.launch(new Intent(ctx, PayPwdAddActivity.class));
        LoginJobTest.type(add, R.id.login_pwd, "abc12345");
        LoginJobTest.type(add, R.id.new_pay_pwd, "135790");
        LoginJobTest.type(add, R.id.pay_pwd_once, "135790");
        add.findViewById(R.id.bt_submit).performClick();
        app.idle(1500);
        assertEquals("支付密码提交成功", dialogMessage());
        confirmDialog();
        assertTrue(add.isFinishing());
        assertEquals("135790", app.server.findUser(PHONE).payPwd);
    }
}
