/*
 * Checks the worker's wage screen against server state built in setUp. A manager and a worker are
 * registered, and the worker binds a bank card with an SMS code. The manager recharges 1000 and
 * pays the worker 300 through a project, and then the worker logs in. The test reads the wage
 * totals, switches the receiving account to the bound card, and checks that app.server and the
 * screen agree.
 */
package com.zennebex.gongfubao.activity;

import static com.zennebex.gongfubao.activity.bill.RecData.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import com.zennebex.gongfubao.AppDriver;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.bill.RecData;
import com.zennebex.gongfubao.util.crypto.CryptoUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WagesJobTest {

    private static final String WORKER = "13800000003", CARD = "6222021234567890123";
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        String manager = RecData.user(app, "13800000001", "2", "王经理");
        String worker = RecData.user(app, WORKER, "1", "张工人");
        // bindCard_New needs an SMS code of sendType 8, so this send must come first; smsCode then
        // reads that code back from app.server.
        app.post("/open/login/sendAuthCode", worker, "mobile", WORKER, "sendType", "8");
        app.post("/userBankCard/bindCard_New", worker, "bankCardCode", CryptoUtil.encrypt(CARD), "realname", CryptoUtil.encrypt("张工人"),
                "idcard", CryptoUtil.encrypt("11010119900101123X"), "verifyCode", CryptoUtil.encrypt(app.server.smsCode(WORKER, "8")));
        app.post("/transactionRecord/rechargeMoney", manager, "amount", "1000", "gateway", "1");
        String project = RecData.project(app, manager, "一号楼", WORKER);
        // The data field is uuid-amount, here 300 to the one worker, which is why the month and
        // year totals both read 300.00.
        app.post("/API/project/payprojectNew", manager, "uuid", project, "passWord", CryptoUtil.encrypt(RecData.PAY),
                "data", app.server.findUser(WORKER).uuid + "-300", "month", "", "remark", "工资");
        app.login(WORKER, RecData.PWD);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void showsTheWagesAndSavesTheReceivingAccount() throws Exception {
        Activity wages = RecData.open(app, WorkerMoneyActivity.class);
        assertEquals("我的工资", text(wages, R.id.title));
        assertEquals("300.00", text(wages, R.id.wm_tv_sendmoney_month));
        assertEquals("300.00", text(wages, R.id.wm_tv_sendmoney_year));
        assertEquals("工付宝账户", text(wages, R.id.wm_tv_bankname));
        ListView payments = (ListView) wages.findViewById(R.id.listView);
        // Counts only adapter rows, minus the list's header and footer views, so the single
        // payment gives 1.
        assertEquals(1, payments.getAdapter().getCount() - payments.getHeaderViewsCount() - payments.getFooterViewsCount());

        wages.findViewById(R.id.tv_pay_bank).performClick();
        Activity accounts = app.next(3000);
        app.idle(1500);
        ListView list = (ListView) accounts.findViewById(R.id.listView);
        // Two accounts are listed; the row at position 1 is the one whose saving sets receiveCard
        // to CARD.
        assertEquals(2, list.getAdapter().getCount());
        shadowOf(list).performItemClick(1);
        accounts.findViewById(R.id.rightTv1).performClick();
        app.idle(1500);
        assertTrue(accounts.isFinishing());
        assertEquals(CARD, app.server.findUser(WORKER).receiveCard);
        // Going back resumes the wage screen, which then shows the newly chosen receiving bank.
        app.back();
        app.idle(1500);
        assertTrue(text(wages, R.id.wm_tv_bankname).contains("工商银行"));
    }
}
