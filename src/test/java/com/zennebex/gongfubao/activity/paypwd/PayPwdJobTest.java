/*
 * Tests changing and resetting the pay password through their multi-screen flows. setUp creates a
 * verified user whose pay password is 123456 and logs in. Each step types on the safety keyboard,
 * and through enter it waits for the next screen and checks its class. Each test ends by checking
 * the password the server now stores.
 */
package com.zennebex.gongfubao.activity.paypwd;

import static com.zennebex.gongfubao.activity.bank.MoneyUsers.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;

import com.zennebex.gongfubao.AppDriver;
import com.zennebex.gongfubao.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayPwdJobTest {

    private static final String PHONE = "13800000006";
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        verified(app, PHONE, "孙七", "6222020000000006", "123456");
        app.login(PHONE, "abc12345");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Types the password on the screen's safety keyboard; returns the screen the app then opens. */
    private Activity enter(Activity screen, String pwd, Class<?> expected) {
        typeOk(screen, R.id.pwd_etd_pwd, pwd);
        Activity next = app.next(3000);
        assertEquals(expected, next.getClass());
        return next;
    }

    @Test
    public void changesThePayPasswordAndRefusesAWrongOldOne() {
        Activity first = open(app, PayPassWordRemember1.class);
        typeOk(first, R.id.pwd_etd_pwd, "111111");
        app.idle(1000);
        // A wrong old password must leave the first screen current rather than moving on.
        assertEquals(first, app.current());
        // The correct old password leads to the second screen and the new password to the third,
        // where the new password is typed again to confirm it.
        Activity third = enter(enter(first, "123456", PayPassWordRemember2.class), "654321", PayPassWordRemember3.class);
        typeOk(third, R.id.pwd_etd_pwd, "654321");
        app.idle(1000);
        clickText("支付密码修改成功!");
        assertEquals("654321", app.server.findUser(PHONE).payPwd);
    }

    @Test
    public void resetsAForgottenPayPassword() {
        Activity sms = open(app, PayPwdForgot1Activity.class);
        click(sms, R.id.bt_get_code);
        app.idle(1000);
        // The SMS code is read from the server for this phone.
        type(sms, R.id.et_msg_code, app.server.smsCode(PHONE, "7"));
        click(sms, R.id.bt_next);
        Activity cards = app.next(3000);
        app.idle(800);
        ListView list = cards.findViewById(R.id.listView);
        // The user has one card, so the list holds one bank name, and row 0 is picked before going
        // on.
        assertEquals("[中国工商银行]", texts(list, R.id.tv_bank_name).toString());
        list.getOnItemClickListener().onItemClick(list, null, 0, 0);
        click(cards, R.id.bt_next);
        Activity identity = app.next(3000);
        assertEquals(PayPwdForgot3Activity.class, identity.getClass());
        // The identity screen takes the card number bound in setUp and the ID constant imported
        // from MoneyUsers.
        type(identity, R.id.et_bank_card, "6222020000000006");
        type(identity, R.id.et_id_card, ID);
        click(identity, R.id.bt_next);
        // The new password is entered on the screen after identity and then again on
        // PayPwdForgot5Activity.
        Activity again = enter(app.next(3000), "246810", PayPwdForgot5Activity.class);
        typeOk(again, R.id.pwd_etd_pwd, "246810");
        app.idle(1000);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals("246810", app.server.findUser(PHONE).payPwd);
    }
}
