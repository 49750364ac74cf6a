package com.zennebex.gongfubao.activity.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.zennebex.gongfubao.AppDriver;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.pay.PayFinishActivity;
import com.zennebex.gongfubao.activity.pay.PayMoneyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Each test starts on EditMoneyActivity with both workers (赵工人, 钱工人) selected and a payer balance
 * of 1000.
 */
@RunWith(RobolectricTestRunner.class)
public class PayWagesJobTest {

    private AppDriver app;
    private String boss;
    private Activity edit;

    /** PayMoneyActivity -> project -> month -> both members -> EditMoneyActivity. */
    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        // The payer has pay password 123456 and a balance of 1000.
        boss = Steps.payer(app, "13300000001", "1000");
        Steps.workers(app, boss, Steps.project(app, boss, "projectName", "一号工地"), "13300000002", "13300000003");
        app.login("13300000001", "abc12345");
        app.idle(1000);
        Activity pay = app.launch(new Intent(RuntimeEnvironment.getApplication(), PayMoneyActivity.class));
        app.idle(1000);
        Steps.tapFirst((ListView) pay.findViewById(R.id.listView));
        // Picks 3月 from the month dialog that the project tap opens.
        Steps.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "3月");
        Activity select = app.next(3000);
        app.idle(1000);
        ListView people = select.findViewById(R.id.listView);
        // The two clicks, offset by the header count, select both members.
        people.performItemClick(null, people.getHeaderViewsCount(), 0);
        people.performItemClick(null, people.getHeaderViewsCount() + 1, 0);
        select.findViewById(R.id.rightTv1).performClick();
        edit = app.next(3000);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private void set(int id, String text) {
        ((TextView) edit.findViewById(id)).setText(text);
    }

    /**
     * Types the pay password into the latest dialog and confirms it.
     */
    private void password(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_password)).setText(password);
        dialog.findViewById(R.id.bt_confirm).performClick();
        app.idle(1000);
    }

    private double balance(String phone) {
        return app.server.findUser(phone).balance;
    }

    @Test
    public void managerPaysTwoWorkersDifferentAmounts() throws Exception {
        // A lone "." is typed before 50 to check it doesn't break the total. Then 50 for each of 2
        // members gives 100.00.
        TextView total = edit.findViewById(R.id.monet_total);
        set(R.id.edit_money, ".");
        set(R.id.edit_money, "50");
        assertTrue(total.getText().toString().contains("100.00"));
        // In "different" mode each row gets its own amount, and the total follows the rows.
        edit.findViewById(R.id.rb_different).performClick();
        app.idle(300);
        ((TextView) Steps.row(edit, "钱工人").findViewById(R.id.money_text)).setText("80");
        ((TextView) Steps.row(edit, "赵工人").findViewById(R.id.money_text)).setText(".");
        // 赵工人's "." counts as nothing, so the total is 80 + 0 = 80.00. With 30 it becomes 80 + 30
        // = 110.00.
        assertTrue(total.getText().toString().contains("80.00"));
        ((TextView) Steps.row(edit, "赵工人").findViewById(R.id.money_text)).setText("30");
        assertTrue(total.getText().toString().contains("110.00"));
        set(R.id.reasion, "三月工资");
        edit.findViewById(R.id.confirm_btn).performClick();
        password("123456");

        Activity finish = app.next(3000);
        assertEquals(PayFinishActivity.class, finish.getClass());
        String shown = Steps.text(finish);
        assertTrue(shown, shown.contains("110.00") && shown.contains("2人") && shown.contains("三月工资")
                && shown.contains("赵工人") && shown.contains("钱工人"));
        // The payer goes from 1000 to 890 (1000 − 110). 赵工人, the first phone, gets 30 and 钱工人 gets
        // 80.
        assertEquals(890, balance("13300000001"), 0.001);
        assertEquals(30, balance("13300000002"), 0.001);
        assertEquals(80, balance("13300000003"), 0.001);
        assertTrue(Steps.ask(app, "/transactionRecord/showAllBillNew", boss, "typeCode", "6").toString().contains("-110.00"));
        assertTrue(Steps.ask(app, "/transactionRecord/showAllBillNew", Steps.cookie(app, "13300000003"), "typeCode", "6")
                .toString().contains("+80.00"));
    }

    @Test
    public void aWrongPasswordOrATotalAboveTheBalanceIsRefused() throws Exception {
        // Case 1 is 50 each (100 in total) with the wrong password. Case 2 is 600 each (1200
        // against a balance of 1000) with the right password.
        for (String[] c : new String[][] {{"50", "654321", "支付密码错误"}, {"600", "123456", "账户余额不足"}}) {
            // The reset stops case 1's toast from satisfying case 2's check.
            ShadowToast.reset();
            set(R.id.edit_money, c[0]);
            edit.findViewById(R.id.confirm_btn).performClick();
            password(c[1]);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            assertEquals(1000, balance("13300000001"), 0.001);
            assertEquals(0, balance("13300000002"), 0.001);
            // After a refusal no activity may have been started.
            assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
    }

    @Test
    public void anotherUserIsAskedToPayOnBehalf() throws Exception {
        // 孙老板 is asked to pay on behalf of the payer.
        app.registerUser("13300000009", "abc12345", "2", "孙老板");
        set(R.id.edit_money, "50");
        set(R.id.reasion, "三月工资");
        edit.findViewById(R.id.find_other_btn).performClick();
        Activity find = app.next(3000);
        ((TextView) find.findViewById(R.id.etd_phone)).setText("13300000009");
        find.findViewById(R.id.bt_next).performClick();
        Activity replace = app.next(3000);
        String shown = Steps.text(replace);
        assertTrue(shown, shown.contains("孙老板") && shown.contains("100.00") && shown.contains("三月工资"));
        replace.findViewById(R.id.bt_submit).performClick();
        password("123456");
        // After the password, confirming the dialog closes all three screens.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        assertTrue(replace.isFinishing() && edit.isFinishing() && find.isFinishing());
        // The request only creates a pending bill, so the payer's balance stays at 1000.
        assertEquals(1000, balance("13300000001"), 0.001);
        assertTrue(Steps.ask(app, "/transactionRecord/showAllBillNew", Steps.cookie(app, "13300000009"), "typeCode", "1")
                .getAsJsonObject().get("peddingList").toString().contains("-100.00"));

        Activity main = app.login("13300000009", "abc12345");
        app.idle(1500);
        // The helper's main screen shows one pending bill.
        assertEquals("1", ((TextView) main.findViewById(R.id.bill_number)).getText().toString());
        main.findViewById(R.id.order_text).performClick();
        Activity bills = app.next(3000);
        app.idle(1500);
        assertTrue(Steps.text(bills), Steps.text(bills).contains("代付"));
    }
}
