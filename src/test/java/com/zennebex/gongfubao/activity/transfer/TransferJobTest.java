/*
 * Robolectric tests drive the money transfer screens through AppDriver and check balances and
 * bills on app.server. setUp builds a verified payer with pay password 123456 and a 500 balance,
 * registers the payee, then logs in as the payer; tearDown stops the driver. openTransfer must run
 * before pay, which uses the transfer field it sets. pay goes from the transfer screen to the
 * find-user screen and on to the transfer result, entering the pay password only when the latest
 * dialog asks for one, while payee checks each arrival on the result screen. Helpers such as
 * verified, recharge, transfer, open, click, type and text come from MoneyUsers.
 */
package com.zennebex.gongfubao.activity.transfer;

import static com.zennebex.gongfubao.activity.bank.MoneyUsers.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import com.zennebex.gongfubao.AppDriver;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.bill.BillUserActivity;
import com.zennebex.gongfubao.activity.project.FindUserActivity;
import com.zennebex.gongfubao.server.Bill;
import com.zennebex.gongfubao.view.IconCenterEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class TransferJobTest {

    private static final String PAYER = "13800000007", PAYEE = "13800000008";
    private AppDriver app;
    private Activity transfer;
    private String cookie;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        // The returned cookie lets later helper calls act as the payer through the API, without
        // the UI.
        cookie = verified(app, PAYER, "周八", "6222020000000007", "123456");
        recharge(app, cookie, "500");
        app.registerUser(PAYEE, "abc12345", "1", "吴九");
        // Login comes last, so the UI session belongs to the payer once the API setup is done.
        app.login(PAYER, "abc12345");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private void openTransfer() {
        transfer = open(app, TransferActivity.class);
        // Gives the transfer screen time to load its recent payee list before a test reads it or
        // clicks on it.
        app.idle(800);
    }

    /** Finds the payee by phone and pays the amount with the pay password; returns the screen then in front. */
    private Activity pay(String amount, String pwd) {
        click(transfer, R.id.tv_to_gfb);
        Activity find = app.next(3000);
        assertEquals(FindUserActivity.class, find.getClass());
        type(find, R.id.etd_phone, PAYEE);
        click(find, R.id.bt_next);
        Activity result = payee();
        type(result, R.id.etd_money, amount);
        type(result, R.id.etd_reason, "饭钱");
        click(result, R.id.bt_submit);
        app.idle(800);
        // The password is typed only when the latest dialog has the password field, so the same
        // helper also serves submissions that raise no password dialog.
        if (ShadowDialog.getLatestDialog().findViewById(R.id.et_password) != null) {
            payPassword(pwd);
        }
        app.idle(1000);
        // Returns whatever is in front, which is the result screen when a transfer was refused; on
        // success the caller still takes the newly started screen with app.next.
        return app.current();
    }

    private Activity payee() {
        Activity result = app.next(3000);
        assertEquals(TransferResultActivity.class, result.getClass());
        app.idle(800);
        return result;
    }

    @Test
    public void transfersToAUserFoundByPhone() throws Exception {
        openTransfer();
        pay("100", "123456");
        Activity done = app.next(3000);
        assertEquals(TransferSucceedActivity.class, done.getClass());
        assertTrue(text(done, R.id.tv_money).contains("100"));
        // 500 - 100 = 400 stays with the payer, and the payee, who started at 0, now holds 100.
        assertEquals(400, app.server.findUser(PAYER).balance, 0.001);
        assertEquals(100, app.server.findUser(PAYEE).balance, 0.001);
        assertEquals(Bill.TRANSFER, bills(app, PAYEE).get(0).type);
        // The payer's -100 bill is expected second in the payer's list, while the payee's transfer
        // bill is expected first in theirs.
        assertEquals(-100, bills(app, PAYER).get(1).amount, 0.001);
        click(done, R.id.ly_user_info);
        assertEquals(BillUserActivity.class, app.next(3000).getClass()); // the last one started is in front
    }

    @Test
    public void aTooLargeAmountOrAWrongPayPasswordMovesNothing() throws Exception {
        openTransfer();
        // 800 is above the 500 balance, and 999999 is not the pay password set in setUp; both
        // attempts must leave the result screen in front.
        assertEquals(TransferResultActivity.class, pay("800", "123456").getClass());
        assertEquals(TransferResultActivity.class, pay("100", "999999").getClass());
        // Neither attempt may move money, so the payer keeps 500 and the payee keeps 0.
        assertEquals(500, app.server.findUser(PAYER).balance, 0.001);
        assertEquals(0, app.server.findUser(PAYEE).balance, 0.001);
    }

    @Test
    public void listsRecentPayeesAndFindsOneBySearch() throws Exception {
        // An API transfer of 10 before the screen opens puts the payee into the recent list that
        // openTransfer loads.
        transfer(app, cookie, PAYEE, "10");
        openTransfer();
        assertEquals("[吴九]", texts((ListView) transfer.findViewById(R.id.listView), R.id.tv_name).toString());
        IconCenterEditText search = transfer.findViewById(R.id.et_select);
        search.setText("吴九");
        // The search runs from the keyboard's search action, not a button, and opens a separate
        // screen listing the matches.
        search.onEditorAction(search, EditorInfo.IME_ACTION_SEARCH, null);
        Activity all = app.next(3000);
        app.idle(800);
        ListView found = all.findViewById(R.id.listView);
        assertEquals("[吴九]", texts(found, R.id.tv_name).toString());
        // The listener is called directly with position 0, the single match, and must lead to the
        // result screen named for the payee.
        found.getOnItemClickListener().onItemClick(found, null, 0, 0);
        assertEquals("吴九", text(payee(), R.id.tv_name));
    }

    @Test
    public void findsThePayeeAmongFriends() throws Exception {
        // The payee is added as a member of a new project of the payer, with price 300, so the
        // friends list has an entry for them.
        app.post("/API/project/addpro", cookie, "projectName", "一号楼");
        String project = app.server.projectIds().get(0);
        app.post("/API/projectMb/addMb", cookie, "projectUuid", project, "userUuid", app.server.findUser(PAYEE).uuid,
                "price", "300");
        openTransfer();
        click(transfer, R.id.tv_to_friend);
        Activity friends = app.next(3000);
        app.idle(800);
        ListView list = friends.findViewById(R.id.listView);
        // Position 1 is expected to be the payee; choosing it must open the result screen showing
        // the payee's name.
        list.getOnItemClickListener().onItemClick(list, null, 1, 0);
        assertEquals("吴九", text(payee(), R.id.tv_name));
    }
}
