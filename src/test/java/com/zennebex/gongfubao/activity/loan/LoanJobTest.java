/*
 * Robolectric tests drive the loan screens and the IOU screen through AppDriver, then check both
 * what the screens show and what app.server stored. setUp creates and logs in one user before each
 * test, and tearDown stops the driver. The apply helper walks the loan calculator into the
 * application form and submits it, leaving each test to check the outcome. Passing null to apply
 * uses the code the server issued, while any other string is typed as given, so one helper serves
 * both the accepted and the refused path.
 */
package com.zennebex.gongfubao.activity.loan;

import static com.zennebex.gongfubao.activity.bill.RecData.sheet;
import static com.zennebex.gongfubao.activity.bill.RecData.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zennebex.gongfubao.AppDriver;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.bill.RecData;
import com.zennebex.gongfubao.activity.owe.OweWriteActivity;
import com.zennebex.gongfubao.view.SpacePhoneEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoanJobTest {

    /**
     * The same number is the login, the phone typed into the loan form and the key for smsCode and
     * findUser, so all of them refer to the one user created in setUp.
     */
    private static final String PHONE = "13800000001";
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        // The user must exist on the server before the login on the next line.
        RecData.user(app, PHONE, "1", "张工人");
        app.login(PHONE, RecData.PWD);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Computes 10000 yuan over 3 months, 等额本息, and opens the application form with it filled in. */
    private Activity apply(String code) {
        Activity compute = RecData.open(app, LoanComputeActivity.class);
        assertEquals("0.8%", text(compute, R.id.tv_rate));
        ((EditText) compute.findViewById(R.id.et_money)).setText("1");
        assertEquals("18.69", text(compute, R.id.tv_interest)); // 7 days, 先息后本 at first
        compute.findViewById(R.id.ly_time).performClick();
        sheet(4);
        compute.findViewById(R.id.ly_type).performClick();
        sheet(1);
        // After option 4 for the term and option 1 for the repayment type, the interest is 10000 ×
        // 0.8% × 3 = 240.00.
        assertEquals("240.00", text(compute, R.id.tv_interest));
        compute.findViewById(R.id.bt_submit).performClick();
        Activity form = app.next(3000);
        ((EditText) form.findViewById(R.id.loan_etd_name)).setText("张工人");
        ((SpacePhoneEditText) form.findViewById(R.id.loan_etd_phone)).setText(PHONE);
        ((EditText) form.findViewById(R.id.loan_etd_use)).setText("买材料");
        // Requests the SMS code, then idles so the request completes and the server holds a code
        // before it is read below.
        form.findViewById(R.id.loan_bt_code).performClick();
        app.idle(1500);
        ((EditText) form.findViewById(R.id.loan_etd_code)).setText(code == null ? app.server.smsCode(PHONE, "5") : code);
        form.findViewById(R.id.loan_bt_submit).performClick();
        // The form is returned without waiting for a next screen, so each caller decides whether
        // to expect a new screen or the same one.
        return form;
    }

    @Test
    public void appliesForALoanAndSeesItsProcess() {
        apply(null);
        // A successful submission opens a confirmation screen whose loan code must equal the first
        // loan stored for the user.
        Activity ok = app.next(3000);
        String loanCode = app.server.findUser(PHONE).loans.get(0).loancode;
        assertEquals("贷款编号：" + loanCode, text(ok, R.id.code));
        assertEquals(10000.0, app.server.findUser(PHONE).loans.get(0).amount, 0.001);

        Activity list = RecData.open(app, LoanActivity.class);
        ListView loans = (ListView) list.findViewById(R.id.listView);
        shadowOf(loans).performItemClick(1); // under the pull header
        Activity content = app.next(3000);
        // Idle lets the detail screen load its process list, which must hold two entries for this
        // new loan.
        app.idle(1500);
        assertEquals(2, ((ListView) content.findViewById(R.id.listView)).getAdapter().getCount());
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        Activity form = apply("000000");
        app.idle(1500);
        // A refused code must keep the form in front, show a toast and store no loan.
        assertEquals(form, app.current());
        assertTrue(ShadowToast.showedToast(ShadowToast.getTextOfLatestToast()));
        assertTrue(app.server.findUser(PHONE).loans.isEmpty());
        // Back is sent as a down and up pair, like a real key press, and the form must not start
        // finishing afterwards.
        form.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        form.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(form.isFinishing());
    }

    @Test
    public void theIouCodeCheckNamesTheUsersOwnPhone() {
        // Entering 100 with the first time option and pressing the IOU button opens a dialog whose
        // phone line must include the logged-in user's own number.
        Activity write = RecData.open(app, OweWriteActivity.class);
        ((EditText) write.findViewById(R.id.owe_etd_money)).setText("100");
        write.findViewById(R.id.owe_ll_time).performClick();
        sheet(0);
        write.findViewById(R.id.owe_bt_owe).performClick();
        assertTrue(((TextView) RecData.dialog().findViewById(R.id.tv_phone)).getText().toString().contains(PHONE));
    }
}
