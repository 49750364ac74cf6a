/*
 * Runs the real-name and bank-card flows screen by screen through AppDriver. MoneyUsers handles
 * typing, clicking and server-side setup, and each test checks both the toasts shown and the user
 * record held by app.server. Users are either registered bare with registerUser or made verified,
 * with a card and pay password, by MoneyUsers.verified. Each test starts a new AppDriver and stops
 * it in tearDown, so no state carries between tests.
 */
package com.zennebex.gongfubao.activity.bank;

import static com.zennebex.gongfubao.activity.bank.MoneyUsers.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import com.zennebex.gongfubao.AppDriver;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.paypwd.PayPassAddActivity1;
import com.zennebex.gongfubao.activity.paypwd.PayPassAddActivity2;
import com.zennebex.gongfubao.server.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BankJobTest {

    private static final String PHONE = "13800000002";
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
     * Looked up on every call so asserts see the record after the requests the screens sent.
     */
    private User user() {
        return app.server.findUser(PHONE);
    }

    /** From the home tab's real-name icon to BankApproveActivity, filled and submitted. */
    private Activity approve(Activity main, String card, String id) {
        // Leaves the filled form in front and returns it, so callers can retype fields after a
        // refusal or call app.next for the page that follows.
        main.findViewById(R.id.rl_renzheng).performClick();
        Activity approve = app.next(5000);
        type(approve, R.id.et_name, "李四");
        type(approve, R.id.et_bank_card, card);
        type(approve, R.id.et_id_card, id);
        click(approve, R.id.bt_next);
        return approve;
    }

    @Test
    public void realNameFromTheHomeTab() throws Exception {
        app.registerUser(PHONE, "abc12345", "1", "李四");
        Activity main = app.login(PHONE, "abc12345");
        app.idle(1500);
        approve(main, "6222020000000001", ID);
        Activity code = app.next(5000);
        assertEquals(BankPhoneCodeActivity.class, code.getClass());
        assertEquals("填写校验码", text(code, R.id.title));
        // Requests the code first; smsCode with sendType 8 then reads what app.server made for
        // that request.
        click(code, R.id.info_new_bt_code);
        app.idle(1000);
        type(code, R.id.et_code, app.server.smsCode(PHONE, "8"));
        click(code, R.id.bank_code_bt_ok);
        app.idle(1500);
        assertTrue(user().isReal());
        assertEquals("6222020000000001", user().cards.get(0).code);
        ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("home").onResume();
        app.idle(1000);
        // The home fragment is resumed by hand so it reloads the user and switches the badge
        // background to renzheng_ok.
        assertEquals(R.drawable.renzheng_ok, shadowOf(main.findViewById(R.id.tv_amin_type).getBackground()).getCreatedFromResId());
    }

    @Test
    public void realNameRefusesAnInvalidIdOrAnUnknownBank() throws Exception {
        app.registerUser(PHONE, "abc12345", "1", "李四");
        Activity main = app.login(PHONE, "abc12345");
        app.idle(1500);
        // This attempt differs from the good case only in the id number, so the toast comes from
        // the id check; the retry keeps ID and changes only the card.
        Activity approve = approve(main, "6222020000000001", "110105194912310021");
        app.idle(300);
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        type(approve, R.id.et_bank_card, "9999990000000001");
        type(approve, R.id.et_id_card, ID);
        click(approve, R.id.bt_next);
        app.idle(1000);
        assertEquals("暂不支持该银行卡", ShadowToast.getTextOfLatestToast());
        // Staying on the same activity while the user is still not real shows that neither attempt
        // went through.
        assertEquals(approve, app.current());
        assertFalse(user().isReal());
    }

    /** From MyBankActivity's add button to AddBankCardActivity: name, card on the keyboard (the bank shows), next. */
    private void addCard(String card) {
        app.login(PHONE, "abc12345");
        click(open(app, MyBankActivity.class), R.id.bank_bt_addCard);
        Activity add = app.next(5000);
        type(add, R.id.et_name, "李四");
        // The card field is bound to the safety keyboard, so typeOk presses its OK key; the bank
        // hint is checked after an idle.
        typeOk(add, R.id.et_bank_number, card);
        app.idle(800);
        assertEquals("中国建设银行 储蓄卡", text(add, R.id.tv_tips));
        click(add, R.id.bank_add_bt_next);
        app.idle(800);
    }

    /** The SMS dialog (AuthCodeDialog): send, type the code, confirm. */
    private void smsCode() {
        Dialog sms = ShadowDialog.getLatestDialog();
        click(sms, R.id.bt_send);
        app.idle(800);
        type(sms, R.id.et_code, app.server.smsCode(PHONE, "8"));
        click(sms, R.id.bt_confirm);
        app.idle(1500);
    }

    @Test
    public void verifiedUserAddsACard() throws Exception {
        // verified binds the first card, so the card added here is the second, at index 1.
        verified(app, PHONE, "李四", "6222020000000003", "123456");
        addCard("6217000000000003");
        smsCode();
        assertEquals("银行卡绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("6217000000000003", user().cards.get(1).code);
    }

    @Test
    public void unverifiedUserAddsACardWithTheIdAndSetsThePayPassword() throws Exception {
        app.registerUser(PHONE, "abc12345", "1", "李四");
        addCard("6217000000000004");
        // Without a verified real name, adding a card goes on to AddIdCardActivity for the id, and
        // success leads into setting the pay password twice.
        Activity id = app.next(5000);
        assertEquals(AddIdCardActivity.class, id.getClass());
        typeOk(id, R.id.et_id_card, ID);
        click(id, R.id.bt_next);
        app.idle(800);
        smsCode();
        Activity success = app.next(3000);
        assertEquals(AuthSuccessActivity.class, success.getClass());
        assertTrue(user().isReal());
        click(success, R.id.bt_finish);
        Activity pwd1 = app.next(3000);
        assertEquals(PayPassAddActivity1.class, pwd1.getClass());
        // The same 135790 is typed on both pay-password screens, the second confirming the first.
        typeOk(pwd1, R.id.pwd_etd_pwd, "135790");
        Activity pwd2 = app.next(3000);
        assertEquals(PayPassAddActivity2.class, pwd2.getClass());
        typeOk(pwd2, R.id.pwd_etd_pwd, "135790");
        app.idle(1000);
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("135790", user().payPwd);
    }

    @Test
    public void myBankListsTheCardsAndDeletesOneWithThePayPassword() throws Exception {
        verified(app, PHONE, "李四", "6222020000000005", "123456");
        app.login(PHONE, "abc12345");
        Activity my = open(app, MyBankActivity.class);
        app.idle(800);
        ListView list = my.findViewById(R.id.listview);
        assertEquals("[中国工商银行]", texts(list, R.id.bank_tv_name).toString());
        // Position 0 is the one card bound by verified; the long-click listener is called directly
        // with no row view.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        clickText("确定");
        // Deleting asks for the pay password that verified set.
        payPassword("123456");
        app.idle(1500);
        assertEquals("银行卡删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(user().cards.isEmpty());
    }
}
