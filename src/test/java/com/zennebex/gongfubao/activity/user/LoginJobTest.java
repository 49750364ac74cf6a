/*
 * Tests registration, login, password checks and password reset through the real screens.
 * loginPage marks the guide as shown and starts the app at login. register1 fills the first
 * registration screen and taps the code button. register then enters the server's SMS code on the
 * second screen and returns whatever screen follows. The tests compare what the screens show and
 * toast against the user record the server holds, including its role, balance, password and
 * failed-login count.
 */
package com.zennebex.gongfubao.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.zennebex.gongfubao.AppDriver;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.MainTableActivity;
import com.zennebex.gongfubao.util.AppPreferences;
import com.zennebex.gongfubao.view.EditTextPwd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    /**
     * Also used by GestureJobTest for its registrations.
     */
    static final String PHONE = "13800000001";
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * An EditTextPwd holds an inner EditText, so its text goes there. Any other view is cast to
     * EditText, and a different view type throws ClassCastException.
     */
    static void type(Activity a, int id, String text) {
        android.view.View v = a.findViewById(id);
        (v instanceof EditTextPwd ? ((EditTextPwd) v).getEditText() : (EditText) v).setText(text);
    }

    /** Starts the app as after the first run; returns the login page. */
    static Activity loginPage(AppDriver app) {
        // With the guide already marked as shown, start goes straight to the login page; the
        // assertion below requires that.
        AppPreferences.setGuideShown(RuntimeEnvironment.getApplication(), true);
        app.start();
        Activity login = app.next(10000);
        assertEquals(LoginActivity.class, login.getClass());
        return login;
    }

    /** Login page -> Register1: phone and password typed, code button tapped; returns Register2. */
    static Activity register1(AppDriver app, String phone) {
        loginPage(app).findViewById(R.id.login_bt_register).performClick();
        Activity r1 = app.next(10000);
        // The idle lets the first registration screen finish starting before fields are typed into
        // it.
        app.idle(1000);
        type(r1, R.id.register_et_phone, phone);
        type(r1, R.id.edit_pwd, "abc12345");
        // The code button leads straight on to Register2, so every registration passes through it.
        r1.findViewById(R.id.register_bt_code).performClick();
        Activity r2 = app.next(10000);
        assertEquals(Register2Activity.class, r2.getClass());
        return r2;
    }

    /** Register1 -> Register2 (the stand-in's code, gesture box as given) -> the next screen. */
    static Activity register(AppDriver app, String phone, boolean gesture) {
        Activity r2 = register1(app, phone);
        ((CheckBox) r2.findViewById(R.id.cb_gesture_pwd)).setChecked(gesture);
        // smsCode reads the code the server issued for this phone. The second argument is "1" in
        // the registration flow and "2" in the reset flow below.
        type(r2, R.id.et_msg_code, app.server.smsCode(phone, "1"));
        r2.findViewById(R.id.bt_next).performClick();
        return app.next(10000);
    }

    @Test
    public void registerWithRoleReachesTheMainTabs() {
        Activity role = register(app, PHONE, false);
        assertEquals(RegisterSelectRole.class, role.getClass());
        role.findViewById(R.id.register_ll_worker).performClick();
        role.findViewById(R.id.register_bt_next).performClick();
        assertEquals(MainTableActivity.class, app.next(10000).getClass());
        // userRole 1 is the value picking the worker option stores.
        assertEquals(Integer.valueOf(1), app.server.findUser(PHONE).userRole);
    }

    @Test
    public void wrongSmsCodeStaysOnRegister2() {
        Activity r2 = register1(app, PHONE);
        // Chooses whichever of two codes differs from the one issued, so the typed code is always
        // wrong.
        type(r2, R.id.et_msg_code, app.server.smsCode(PHONE, "1").equals("000000") ? "111111" : "000000");
        r2.findViewById(R.id.bt_next).performClick();
        app.idle(1500);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(r2.isFinishing());
        // The server must not create the user when the code is wrong.
        assertNull(app.server.findUser(PHONE));
    }

    @Test
    public void loginShowsNameAndBalanceAndRemembersThePhone() throws Exception {
        app.registerUser(PHONE, "abc12345", "1", "张三");
        // The balance is set on the server's user record before login, so the main screen must
        // show that value.
        app.server.findUser(PHONE).balance = 12.5;
        Activity main = app.login(PHONE, "abc12345");
        assertEquals(MainTableActivity.class, main.getClass());
        app.idle(1500);
        assertEquals("张三", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(((TextView) main.findViewById(R.id.tv_balance)).getText().toString().contains("12.5"));
        Activity login = loginPage(app);
        // After a restart the login page shows the remembered phone masked, with spaces removed
        // before comparing.
        assertEquals("138****0001", ((EditText) login.findViewById(R.id.login_et_username)).getText().toString().replace(" ", ""));
    }

    @Test
    public void wrongOrShortPasswordIsRefused() throws Exception {
        app.registerUser(PHONE, "abc12345", "1", "张三");
        Activity login = loginPage(app);
        type(login, R.id.login_et_username, PHONE);
        type(login, R.id.edit_pwd, "abc");
        login.findViewById(R.id.login_bt_login).performClick();
        // A short idle is enough here, because the too-short password is refused by the form
        // itself.
        app.idle(100);
        assertEquals("登录密码最少为6位", ShadowToast.getTextOfLatestToast());
        type(login, R.id.edit_pwd, "");
        login.findViewById(R.id.login_bt_login).performClick();
        app.idle(100);
        assertEquals("请输入登录密码", ShadowToast.getTextOfLatestToast());
        // loginFails stays 0, so neither the short nor the empty password reached the server's
        // count.
        assertEquals(0, app.server.findUser(PHONE).loginFails);
        type(login, R.id.edit_pwd, "wrong123");
        login.findViewById(R.id.login_bt_login).performClick();
        app.idle(1500);
        // One wrong password leaves four tries in the toast, clears the password field and keeps
        // the login page in front.
        assertEquals("登录密码错误，还可以再试4次", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditTextPwd) login.findViewById(R.id.edit_pwd)).getText());
        assertEquals(login, app.current());
    }

    @Test
    public void forgotPasswordSetsANewOneAfterAnotherUserQuit() throws Exception {
        app.registerUser("13800000002", "abc12345", "1", "李四");
        app.registerUser(PHONE, "abc12345", "1", "张三");
        Activity main = app.login("13800000002", "abc12345");
        ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTab(3);
        app.idle(500);
        main.findViewById(R.id.tv_setting).performClick();
        app.next(10000).findViewById(R.id.tv_quit).performClick();
        // Quitting needs its confirmation dialog accepted before the login page opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        Activity login = app.next(10000);
        type(login, R.id.login_et_username, PHONE);
        // The phone typed on the login page carries into the reset flow, which opens with the
        // reset-password title.
        login.findViewById(R.id.tv_forgot_pwd).performClick();
        Activity f1 = app.next(10000);
        assertEquals("重置登录密码", ((TextView) f1.findViewById(R.id.title)).getText().toString());
        f1.findViewById(R.id.bt_next).performClick();
        Activity f2 = app.next(10000);
        type(f2, R.id.et_msg_code, app.server.smsCode(PHONE, "2"));
        f2.findViewById(R.id.bt_next).performClick();
        Activity f3 = app.next(10000);
        type(f3, R.id.et_pwd, "new12345");
        type(f3, R.id.et_pwd_once, "new12345");
        f3.findViewById(R.id.bt_submit).performClick();
        app.idle(1500);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        // A successful reset closes all three reset screens.
        assertTrue(f1.isFinishing() && f2.isFinishing() && f3.isFinishing());
        assertEquals("new12345", app.server.findUser(PHONE).loginPwd);
        type(login, R.id.edit_pwd, "abc12345");
        login.findViewById(R.id.login_bt_login).performClick();
        app.idle(1500);
        // The old password must now be refused, and only the new one logs in.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("登录密码错误"));
        type(login, R.id.edit_pwd, "new12345");
        login.findViewById(R.id.login_bt_login).performClick();
        assertEquals(MainTableActivity.class, app.next(10000).getClass());
    }
}
