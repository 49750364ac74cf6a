/*
 * Robolectric tests of the main tab screen for a manager and for a worker. setUp registers a boss
 * account and keeps its cookie from Steps.cookie. Each test first builds server data through Steps
 * calls made with the acting account's cookie, then logs in through the UI, switches tabs with
 * tab(), and checks views or the text Steps.text returns. The second test also rebuilds
 * MainTableActivity and checks the back key's press-twice-to-exit behaviour.
 */
package com.zennebex.gongfubao.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.zennebex.gongfubao.AppDriver;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.MainTableActivity;
import com.zennebex.gongfubao.activity.WebViewActivity;
import com.zennebex.gongfubao.activity.project.Steps;
import com.zennebex.gongfubao.activity.user.InviteActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTabsJobTest {

    private AppDriver app;
    /**
     * Cookie of the boss account, passed to Steps calls to act as that account.
     */
    private String boss;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        app.registerUser("13900000002", "abc12345", "2", "李老板");
        boss = Steps.cookie(app, "13900000002");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Switches tab, then waits 1500 ms so the tab's content has loaded before a test reads it.
     */
    private void tab(Activity main, int index) {
        ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTab(index);
        app.idle(1500);
    }

    @Test
    public void managerSeesHomeProjectsAndFound() throws Exception {
        app.registerUser("13900000001", "abc12345", "2", "王经理");
        String me = Steps.cookie(app, "13900000001");
        String meId = app.server.findUser("13900000001").uuid;
        // The recharge of 100 gives the "+100.00" balance asserted after login.
        Steps.ask(app, "/transactionRecord/rechargeMoney", me, "amount", "100", "gateway", "1");
        Steps.project(app, me, "projectName", "一号工地");
        // A project owned by the boss with this manager's uuid in its managers field, so it
        // appears on the manager's second project page.
        String other = Steps.project(app, boss, "projectName", "二号工地", "managers", meId + "-3");
        Steps.ask(app, "/API/projectMb/addMb", boss, "projectUuid", other, "userUuid", meId, "price", "100");
        Steps.ask(app, "/API/project/replacePaymentNew", boss, "uuid", other, "replaceUuid", meId, "month", "2026-1",
                "data", meId + "-10", "remark", "工资", "salaryClear", "1");

        Activity main = app.login("13900000001", "abc12345");
        app.idle(2000);
        assertEquals("+100.00", ((TextView) main.findViewById(R.id.tv_balance)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.bill_number)).getText().toString());
        assertEquals(2, ((ViewPager) main.findViewById(R.id.view_pager)).getAdapter().getCount());
        ((GridView) main.findViewById(R.id.gridview)).performItemClick(null, 4, 4);
        assertEquals(InviteActivity.class.getName(), Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());

        tab(main, 1);
        assertTrue(Steps.text(main).contains("一号工地"));
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1);
        app.idle(1500);
        assertTrue(Steps.text(main).contains("二号工地"));

        tab(main, 2);
        // The found tab's list is reached through its fragment tag "found"; it has 3 rows, and row
        // 1 opens a WebViewActivity titled "安全培训".
        ListView found = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("found").getView()
                .findViewById(R.id.listView);
        assertEquals(3, found.getAdapter().getCount());
        found.performItemClick(null, 1, 1);
        Activity web = app.next(3000);
        assertEquals(WebViewActivity.class, web.getClass());
        assertEquals("安全培训", web.getIntent().getStringExtra("title"));
    }

    @Test
    public void workerSeesProjectsAndMyTabAndLeavesWithBackTwice() throws Exception {
        // Puts the worker on a project the boss creates here; the worker then logs in with the
        // same password.
        Steps.workers(app, boss, Steps.project(app, boss, "projectName", "三号工地"), "13900000003");
        Activity main = app.login("13900000003", "abc12345");
        app.idle(2000);
        tab(main, 1);
        assertTrue(Steps.text(main).contains("三号工地"));
        tab(main, 3);
        String my = Steps.text(main);
        // The assertion message is the full tab text, so a failure shows what was actually on the
        // screen.
        assertTrue(my, my.contains("赵工人") && my.contains("工人") && my.contains("13900000003"));
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_push_number)).getText().toString());

        // A second MainTableActivity, recreated, must still list the worker's project in its
        // project tab.
        ActivityController<MainTableActivity> again = Robolectric.buildActivity(MainTableActivity.class).setup();
        again.recreate();
        tab(again.get(), 1);
        assertTrue(Steps.text(again.get()).contains("三号工地"));

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only shows the exit toast; idle(200) lets it appear before it is
        // read.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        app.idle(200);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // A second press soon after the first finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }
}
