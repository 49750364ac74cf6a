/*
 * Tests creating a project as a manager, starting from the main screen's second tab. setUp
 * registers two managers, logs in the first, switches the tab host to index 1 and taps the title
 * bar's right button. Each test therefore starts by taking the add-project screen with app.next.
 * One test fills every field, picks the second manager as principal through the find-user and
 * add-user screens, submits, and checks three places: the members screen, the server's creator
 * list and the refreshed list fragment. The other test submits with no name and checks that no
 * project is created.
 */
package com.zennebex.gongfubao.activity.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.zennebex.gongfubao.AppDriver;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.fragment.MyCreaterFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProjectAddJobTest {

    private AppDriver app;
    /**
     * Kept so that the first test can later find and refresh the page-0 fragment of this same main
     * screen.
     */
    private Activity main;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        app.registerUser("13700000001", "abc12345", "2", "王经理");
        app.registerUser("13700000002", "abc12345", "3", "李经理");
        main = app.login("13700000001", "abc12345");
        app.idle(1500);
        ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTab(1);
        app.idle(1000);
        // The click only starts the add screen. Each test must take that screen with app.next
        // before anything else.
        main.findViewById(R.id.rightTv1).performClick();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Asks the server for page 1 (15 per page) of the first manager's type-1 projects and returns
     * the "creator" array. Steps.ask hands back the answer's "result" field.
     */
    private JsonArray created() throws Exception {
        return Steps.ask(app, "/API/project/listpropage", Steps.cookie(app, "13700000001"), "type", "1", "page", "1",
                "pageSize", "15").getAsJsonObject().getAsJsonArray("creator");
    }

    @Test
    public void managerCreatesAProjectWithAPrincipal() throws Exception {
        ProjectAddActivity add = (ProjectAddActivity) app.next(3000);
        ((TextView) add.findViewById(R.id.etd_projectName)).setText("滨江花园");
        ((TextView) add.findViewById(R.id.etd_companyName)).setText("滨江建设");
        add.findViewById(R.id.ly_over_time).performClick();
        // The assertion below shows that month 5 is displayed as 06. The month argument therefore
        // counts from zero, as in Calendar.
        add.datePicker.setDate(2030, 5, 30);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        assertEquals("2030-06-30", ((TextView) add.findViewById(R.id.tv_over_time)).getText().toString());

        add.findViewById(R.id.proadd_ll_principal).performClick();
        // Tapping the principal row opens the find-user screen, where the second manager is looked
        // up by phone.
        Activity find = app.next(3000);
        ((TextView) find.findViewById(R.id.etd_phone)).setText("13700000002");
        find.findViewById(R.id.bt_next).performClick();
        // Finding a registered phone leads on to the add-user screen; up to 5000 ms is allowed for
        // it to start.
        Activity addUser = app.next(5000);
        addUser.findViewById(R.id.rl_feed_type).performClick();
        // The role option is found by its visible text. clickText walks the dialog's decor view
        // and clicks the first TextView whose text matches.
        Steps.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "项目经理");
        addUser.findViewById(R.id.bt_submit).performClick();
        app.idle(300);
        // Submitting must close both the add-user and find-user screens and hand the principal's
        // name back to the add screen.
        assertTrue(addUser.isFinishing() && find.isFinishing());
        assertTrue(Steps.text(add).contains("李经理"));

        add.findViewById(R.id.proadd_btn).performClick();
        Activity members = app.next(5000);
        // A successful create opens the members screen of the new project instead of returning to
        // the list.
        assertEquals(SalaryProMemberActivity.class, members.getClass());
        app.idle(1000);
        assertTrue(Steps.text(members).contains("滨江花园"));
        JsonArray list = created();
        assertEquals(1, list.size());
        String held = list.get(0).toString();
        // held is passed as the failure message, so a mismatch prints the project JSON the server
        // stored.
        assertTrue(held, held.contains("滨江建设") && held.contains("2030-06-30")
                && held.contains(app.server.findUser("13700000002").uuid));

        ((MyCreaterFragment) ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":0")).onRefresh();
        app.idle(1000);
        assertTrue(Steps.text(main).contains("滨江花园"));
    }

    @Test
    public void aMissingNameIsRefusedBeforeAnyRequest() throws Exception {
        // Submit is tapped with every field empty.
        app.next(3000).findViewById(R.id.proadd_btn).performClick();
        app.idle(500);
        assertEquals("请输入项目名称", ShadowToast.getTextOfLatestToast());
        // The creator list is still empty, so the name check stopped the form before any project
        // was created.
        assertEquals(0, created().size());
    }
}
