/*
 * Checks the bill list and bill detail screens against one shared setup. A manager, a payer and a
 * worker are registered; the payer recharges 1000 and transfers 50 to the worker. The manager then
 * asks the payer to pay the worker 300 for a project. That leaves the payer at 950 and the worker
 * at 50, with one pending 300 request that the tests agree to, refuse or cancel. The helpers log
 * in, open BillActivity and read its rows as BillEntity items.
 */
package com.zennebex.gongfubao.activity.bill;

import static com.zennebex.gongfubao.activity.bill.RecData.confirm;
import static com.zennebex.gongfubao.activity.bill.RecData.dialog;
import static com.zennebex.gongfubao.activity.bill.RecData.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.zennebex.gongfubao.AppDriver;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.transfer.TransferResultActivity;
import com.zennebex.gongfubao.enty.BillEntity;
import com.zennebex.gongfubao.util.crypto.CryptoUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BillJobTest {

    private static final String MANAGER = "13800000001", PAYER = "13800000002", WORKER = "13800000003";
    private AppDriver app;
    private String manager, payer, worker;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        manager = RecData.user(app, MANAGER, "2", "王经理");
        payer = RecData.user(app, PAYER, "2", "李代付");
        worker = RecData.user(app, WORKER, "1", "张工人");
        app.post("/transactionRecord/rechargeMoney", payer, "amount", "1000", "gateway", "1");
        // After this the payer holds 950 and the worker 50, the balances the later asserts count
        // from.
        app.post("/fundAccount/transferNew", payer, "uuid", app.server.findUser(WORKER).uuid, "amount", "50",
                "reason", "借款", "payPwd", CryptoUtil.encrypt(RecData.PAY));
        String project = RecData.project(app, manager, "一号楼", WORKER);
        // replacePaymentNew makes the 300 a request to the payer rather than a payment; it becomes
        // the pending row at position 0.
        app.post("/API/project/replacePaymentNew", manager, "uuid", project, "replaceUuid", app.server.findUser(PAYER).uuid,
                "data", app.server.findUser(WORKER).uuid + "-300", "month", "", "remark", "三月工资", "salaryClear", "1");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private ListView bills(String phone) {
        app.login(phone, RecData.PWD);
        RecData.open(app, BillActivity.class);
        // Reads the list from app.current() because RecData.open leaves the bill screen in front.
        return (ListView) app.current().findViewById(R.id.pl_listview);
    }

    private BillEntity row(ListView list, int i) {
        return (BillEntity) list.getAdapter().getItem(i);
    }

    private Activity open(ListView list, int i) {
        shadowOf(list).performItemClick(i);
        // Waits for the activity the row opens, then idles so its detail request has answered.
        Activity a = app.next(3000);
        app.idle(1500);
        return a;
    }

    @Test
    public void listsPendingFirstThenByMonthWithFilterAndPaging() throws Exception {
        // Fifteen small recharges add enough rows that the first page and the next page differ in
        // count.
        for (int i = 0; i < 15; i++) {
            app.post("/transactionRecord/rechargeMoney", payer, "amount", "1", "gateway", "2");
        }
        ListView list = bills(PAYER);
        assertEquals("账单", text(app.current(), R.id.title));
        assertEquals(0, row(list, 0).getOver());
        assertEquals("本月账单", row(list, 1).getTipName());
        // Row 0 is the pending request (getOver 0) and row 1 carries the month title; 17 rows fill
        // the first page, and loading the footer brings it to 19.
        assertEquals(17, list.getAdapter().getCount());
        ((BillActivity) app.current()).onFooterRefresh(null);
        app.idle(1500);
        assertEquals(19, list.getAdapter().getCount());
        open(list, 2);
        // Returning from a detail reloads the list from its first page, so the count falls back to
        // 17.
        app.back();
        app.idle(1500);
        assertEquals(17, list.getAdapter().getCount());

        app.current().findViewById(R.id.rightTv1).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.rb_zhuanzhuang).performClick();
        app.idle(1500);
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(row(list, 1).getDes().startsWith("转账"));

        Activity detail = open(list, 1);
        assertEquals(BillDetailsActivity.class, detail.getClass());
        assertEquals("-50.00", text(detail, R.id.bill_money));
        detail.findViewById(R.id.ly_user_info).performClick();
        Activity user = app.next(3000);
        assertEquals(BillUserActivity.class, user.getClass());
        user.findViewById(R.id.ly_transfer).performClick();
        // The user page reached from the detail offers a transfer, which opens
        // TransferResultActivity.
        assertEquals(TransferResultActivity.class, app.next(3000).getClass());
    }

    @Test
    public void payerAgreesWithPayPasswordAndMoneyMoves() {
        Activity detail = open(bills(PAYER), 0);
        detail.findViewById(R.id.bill_bt_agree).performClick();
        ((EditText) dialog().findViewById(R.id.et_password)).setText(RecData.PAY);
        dialog().findViewById(R.id.bt_confirm).performClick();
        app.idle(1500);
        assertEquals("已完成", text(detail, R.id.bill_trans_status));
        assertEquals(View.GONE, detail.findViewById(R.id.bill_bt_agree).getVisibility());
        // Agreeing moves the 300: 950 - 300 = 650 for the payer and 50 + 300 = 350 for the worker.
        assertEquals(650.0, app.server.findUser(PAYER).balance, 0.001);
        assertEquals(350.0, app.server.findUser(WORKER).balance, 0.001);
    }

    @Test
    public void payerRefusesAndNothingMoves() {
        Activity detail = open(bills(PAYER), 0);
        detail.findViewById(R.id.bill_bt_no).performClick();
        confirm();
        app.idle(1500);
        assertEquals("拒绝付款", text(detail, R.id.bill_trans_status));
        // Refusing leaves both balances at their setup values.
        assertEquals(950.0, app.server.findUser(PAYER).balance, 0.001);
        assertEquals(50.0, app.server.findUser(WORKER).balance, 0.001);
    }

    @Test
    public void senderCancelsPendingRequest() throws Exception {
        ListView list = bills(MANAGER);
        Activity detail = open(list, 0);
        detail.findViewById(R.id.bill_bt_finish).performClick();
        confirm();
        app.idle(1500);
        // The cancel is checked on the server's detail answer for that uuid rather than on the
        // screen.
        assertTrue(RecData.body(app, "/transactionRecord/showBillDetailNew", manager, "uuid=" + row(list, 0).getUuid())
                .contains("已取消"));
        // Finishing and reopening gives a list loaded after the cancel; its row 1 then opens
        // BillPayOkActivity.
        app.current().finish();
        RecData.open(app, BillActivity.class);
        list = (ListView) app.current().findViewById(R.id.pl_listview);
        assertEquals(BillPayOkActivity.class, open(list, 1).getClass());
    }

    @Test
    public void withdrawalIsCancelledWhileTheBankProcessesIt() throws Exception {
        String card = CryptoUtil.encrypt("6222021234567890123");
        app.post("/open/login/sendAuthCode", worker, "mobile", WORKER, "sendType", "8");
        app.post("/userBankCard/bindCard_New", worker, "bankCardCode", card, "realname", CryptoUtil.encrypt("张工人"),
                "idcard", CryptoUtil.encrypt("11010119900101123X"), "verifyCode", CryptoUtil.encrypt(app.server.smsCode(WORKER, "8")));
        // Sends the amount encrypted and the pay password encrypted twice; taking out 20 leaves
        // the worker's 50 at 30 while the bank processes it.
        app.post("/userBankCard/withDraw", worker, "bankCardCode", card, "amount", CryptoUtil.encrypt("20"),
                "realname", "", "loginPwd", CryptoUtil.encrypt(CryptoUtil.encrypt(RecData.PAY)));
        assertEquals(30.0, app.server.findUser(WORKER).balance, 0.001);
        Activity detail = open(bills(WORKER), 0);
        assertEquals(BillWithDetailsActivity.class, detail.getClass());
        assertEquals("银行处理中", text(detail, R.id.bill_trans_status));
        detail.findViewById(R.id.rightTv1).performClick();
        confirm();
        app.idle(1500);
        assertTrue(detail.isFinishing());
        // Cancelling the withdrawal returns the 20, so the balance is back to 50.
        assertEquals(50.0, app.server.findUser(WORKER).balance, 0.001);
    }
}
