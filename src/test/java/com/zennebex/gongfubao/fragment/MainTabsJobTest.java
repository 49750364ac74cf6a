package com.zennebex.gongfubao.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.zennebex.gongfubao.AppDriver;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.WebViewActivity;
import com.zennebex.gongfubao.activity.project.Steps;
import com.zennebex.gongfubao.activity.user.InviteActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import android.support.v4.view.ViewPager;

@RunWith(RobolectricTestRunner.class)
public class MainTabsJobTest {

    private AppDriver app;
    private String boss;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        app.registerUser("13900000002", "abc12345", "2", "李老板");
        boss = Steps.cookie(app, "13900000002", "abc12345");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private Activity tab(Activity main, int index) {
        ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTab(index);
        app.idle(1500);
        return main;
    }


    @Test
    public void managerSeesHomeProjectsAndFound() throws Exception {
        app.registerUser("13900000001", "abc12345", "2", "王经理");
        String me = Steps.cookie(app, "13900000001", "abc12345");
        String meId = app.server.findUser("13900000001").uuid;
        Steps.ask(app, "/transactionRecord/rechargeMoney", me, "amount", "100", "gateway", "1");
        Steps.ask(app, "/API/project/addpro", me, "projectName", "一号工地", "companyName", "建工");
        String other = Steps.ask(app, "/API/project/addpro", boss, "projectName", "二号工地", "managers", meId + "-3")
                .getAsJsonObject().get("uuid").getAsString();
        Steps.ask(app, "/API/projectMb/addMb", boss, "projectUuid", other, "userUuid", meId, "price", "100");
        Steps.ask(app, "/API/project/replacePaymentNew", boss, "uuid", other, "replaceUuid", meId, "month", "2026-1",
                "data", meId + "-10", "total", "10", "remark", "工资", "salaryClear", "1");

        Activity main = app.login("13900000001", "abc12345");
        app.idle(2000);
        assertEquals("+100.00", ((TextView) main.findViewById(R.id.tv_balance)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.bill_number)).getText().toString());
        assertEquals(2, ((ViewPager) main.findViewById(R.id.view_pager)).getAdapter().getCount());
        GridView grid = main.findViewById(R.id.gridview);
        grid.performItemClick(null, 4, 4);
        assertEquals(InviteActivity.class.getName(), Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());

        tab(main, 1);
        ViewPager pages = main.findViewById(R.id.viewpager);
        assertTrue(Steps.text(main).contains("一号工地"));
        pages.setCurrentItem(1);
        app.idle(1500);
        assertTrue(Steps.text(main).contains("二号工地"));

        tab(main, 2);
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
        app.registerUser("13900000003", "abc12345", "1", "赵工人");
        String pro = Steps.ask(app, "/API/project/addpro", boss, "projectName", "三号工地").getAsJsonObject()
                .get("uuid").getAsString();
        Steps.ask(app, "/API/projectMb/addMb", boss, "projectUuid", pro, "userUuid",
                app.server.findUser("13900000003").uuid, "price", "120");

        Activity main = app.login("13900000003", "abc12345");
        app.idle(2000);
        tab(main, 1);
        assertTrue(Steps.text(main).contains("三号工地"));
        tab(main, 3);
        String my = Steps.text(main);
        assertTrue(my, my.contains("赵工人") && my.contains("工人") && my.contains("13900000003"));
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_push_number)).getText().toString());

        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        app.idle(200);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
