/*
 * Tests the wallet screens against the test server. The cases are the funds detail with its income
 * and outgo filter, a recharge that opens a web order page, a withdrawal to a second card
 * confirmed with the pay password, and a payment started from a web page on the found tab. setUp
 * creates a verified user with a card and a pay password and keeps the cookie it returns. Tests
 * use that cookie to move money on the server before the app logs in, so each screen loads the new
 * state when it first appears.
 */
package com.zennebex.gongfubao.activity.my;

import static com.zennebex.gongfubao.activity.bank.MoneyUsers.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TabHost;

import com.zennebex.gongfubao.AppDriver;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.JsBridge;
import com.zennebex.gongfubao.activity.WebViewActivity;
import com.zennebex.gongfubao.activity.bank.MyBankActivity;
import com.zennebex.gongfubao.server.Bill;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WalletJobTest {

    private static final String PHONE = "13800000009";
    private AppDriver app;
    private String cookie;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        cookie = verified(app, PHONE, "郑十", "6222020000000009", "123456");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Logs in first and only then launches the screen, so the screen starts with a session.
     */
    private Activity login(Intent intent) {
        app.login(PHONE, "abc12345");
        return app.launch(intent);
    }

    private static Intent screen(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void detailShowsTheFundsAndFiltersIncomeAndOutgo() throws Exception {
        // 500 recharged minus 100 transferred leaves 400.00, and the two moves give two detail
        // rows.
        recharge(app, cookie, "500");
        app.registerUser("13800000010", "abc12345", "1", "冯一");
        transfer(app, cookie, "13800000010", "100");
        Activity detail = login(screen(DetailActivity.class));
        app.idle(1000);
        assertEquals("400.00", text(detail, R.id.detail_tv_allmoney));
        ListView list = detail.findViewById(R.id.listView);
        assertEquals(2, texts(list, R.id.detail_tv_money).size());
        // Opening the filter and picking 支出 must leave only the outgoing -100.00 row.
        click(detail, R.id.remoteNameTv);
        clickText("支出");
        app.idle(1000);
        assertEquals("[-100.00]", texts(list, R.id.detail_tv_money).toString());
    }

    @Test
    public void rechargeOpensTheOrderPage() throws Exception {
        Activity recharge = login(screen(RechargeActivity.class));
        type(recharge, R.id.recharge_etd_money, "200");
        click(recharge, R.id.rb_jh);
        click(recharge, R.id.bt_recharge);
        Activity page = app.next(3000);
        // The order is the first bill the server holds for the phone, and the loaded page URL must
        // carry its uuid as orderNo.
        Bill order = bills(app, PHONE).get(0);
        assertEquals(Bill.RECHARGE, order.type);
        assertEquals(200, order.amount, 0.001);
        assertEquals("建设银行支付", order.reason);
        assertEquals("https://pay.example:443/app/recharge/result?orderNo=" + order.uuid,
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void withdrawsToAnotherCardWithThePayPassword() throws Exception {
        // A second card is bound before the screen opens, and at first the screen shows a card
        // with next-day arrival.
        bindCard(app, cookie, PHONE, "郑十", "6228480000000009");
        recharge(app, cookie, "500");
        // The "money" extra is the double 500.0, matching the recharged balance.
        Activity withdraw = login(screen(WithdrawActivity.class).putExtra("money", 500.0));
        app.idle(1000);
        assertTrue(text(withdraw, R.id.tv_bank_info).startsWith("中国农业银行"));
        assertEquals("预计次日到账", text(withdraw, R.id.tv_with_time));
        assertTrue(text(withdraw, R.id.tv_with_limit).startsWith("单笔限额50000元"));

        click(withdraw, R.id.ll_bank);
        // The started-for-result request is captured before the bank list opens, so its intent can
        // later carry the chosen card back through receiveResult.
        ShadowActivity.IntentForResult request = shadowOf(withdraw).getNextStartedActivityForResult();
        Activity my = app.next(3000);
        assertEquals(MyBankActivity.class, my.getClass());
        app.idle(800);
        ListView cards = my.findViewById(R.id.listview);
        // Choosing row 0 switches the screen to the other card, which is shown with two-hour
        // arrival.
        cards.getOnItemClickListener().onItemClick(cards, null, 0, 0);
        shadowOf(withdraw).receiveResult(request.intent, shadowOf(my).getResultCode(), shadowOf(my).getResultIntent());
        app.idle(800);
        assertTrue(text(withdraw, R.id.tv_bank_info).startsWith("中国工商银行"));
        assertEquals("预计2小时内到账", text(withdraw, R.id.tv_with_time));

        type(withdraw, R.id.withdraw_input_money, "150");
        click(withdraw, R.id.bt_withdraw);
        app.idle(800);
        payPassword("123456");
        app.idle(1000);
        // 500 minus 150 leaves 350. Bill 1 is the withdrawal, following the recharge at index 0,
        // and its target ends in the card's last four digits, 0009.
        assertEquals(350, app.server.findUser(PHONE).balance, 0.001);
        Bill bill = bills(app, PHONE).get(1);
        assertEquals(Bill.WITHDRAW, bill.type);
        assertEquals("中国工商银行(0009)", bill.target);
        clickText("提现成功，预计2小时内到账");
    }

    @Test
    public void foundPagePaysWithThePayPassword() throws Exception {
        recharge(app, cookie, "300");
        Activity main = app.login(PHONE, "abc12345");
        ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTab(2);
        app.idle(1500);
        ListView found = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("found").getView()
                .findViewById(R.id.listView);
        found.performItemClick(null, 2, 2);
        Activity web = app.next(3000);
        assertEquals(WebViewActivity.class, web.getClass());
        WebView view = web.findViewById(R.id.webview);
        ((JsBridge) shadowOf(view).getJavascriptInterface("client")).showPayPwd("50", "ORDER1", "u1", "300");
        app.idle(1000);
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("￥50.00", text(pay, R.id.tv_money));
        typeOk(pay, R.id.pwd_etd_pwd, "123456");
        app.idle(1000);
        // 300 minus 50 leaves 250. Bill 1 is the consume, with the order number as its reason, and
        // the page is called back through setAuthPayPwd.
        assertEquals(250, app.server.findUser(PHONE).balance, 0.001);
        Bill bill = bills(app, PHONE).get(1);
        assertEquals(Bill.CONSUME, bill.type);
        assertEquals("ORDER1", bill.reason);
        assertEquals("javascript:setAuthPayPwd(\"0\")", shadowOf(view).getLastLoadedUrl());
    }
}
