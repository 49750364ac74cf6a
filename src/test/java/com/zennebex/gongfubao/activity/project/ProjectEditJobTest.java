/*
 * Creates a project through the server with a company, a date range and a principal. It then opens
 * that project from the first page of the main screen's project tab and checks what the detail
 * screen shows. Next it edits the name and company on the update screen. Finally it reads the
 * project back through the detail endpoint and confirms the new values are stored while the end
 * date and principal are kept.
 */
package com.zennebex.gongfubao.activity.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.zennebex.gongfubao.AppDriver;
import com.zennebex.gongfubao.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProjectEditJobTest {

    /**
     * Assigned inside the test; tearDown stops it after the test.
     */
    private AppDriver app;

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void detailShowsTheProjectAndEditingChangesItOnTheServer() throws Exception {
        app = new AppDriver();
        app.registerUser("13600000001", "abc12345", "2", "王经理");
        app.registerUser("13600000002", "abc12345", "3", "李经理");
        String me = Steps.cookie(app, "13600000001");
        String principal = app.server.findUser("13600000002").uuid;
        // managers takes the principal's uuid followed by "-3", matching the role value "3" the
        // second user was registered with.
        String id = Steps.project(app, me, "projectName", "一号工地", "companyName", "建工", "startday", "2026-01-01",
                "endday", "2026-12-31", "managers", principal + "-3");
        Activity main = app.login("13600000001", "abc12345");
        app.idle(1500);
        ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTab(1);
        app.idle(1500);
        // The project list is taken from page 0 of the view pager by its FragmentPagerAdapter tag.
        // Tapping its first row opens the only project.
        Steps.tapFirst((ListView) ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":0").getView().findViewById(R.id.listView));

        Activity content = app.next(3000);
        assertEquals(ProjectContentActivity.class, content.getClass());
        app.idle(1000);
        String shown = Steps.text(content);
        // Steps.text joins every visible TextView with "|". This checks that name, company and the
        // date range appear in adjacent views in that order.
        assertTrue(shown, shown.contains("一号工地|建工|2026-01-01至2026-12-31") && shown.contains("李经理"));

        content.findViewById(R.id.rightTv1).performClick();
        Activity update = app.next(3000);
        // The update screen loads the project before the assertion, which requires the name field
        // to be prefilled.
        app.idle(1000);
        TextView name = update.findViewById(R.id.etd_projectName);
        assertEquals("一号工地", name.getText().toString());
        name.setText("一号工地二期");
        ((TextView) update.findViewById(R.id.etd_companyName)).setText("建工集团");
        update.findViewById(R.id.proupdate_btn).performClick();
        app.idle(1000);
        assertTrue(update.isFinishing());
        String held = Steps.ask(app, "/API/project/detailpro", me, "uuid", id).toString();
        // The quotes pin the whole JSON string values. Without them the old name, being a prefix
        // of the new one, would not prove the rename on its own.
        assertTrue(held, held.contains("\"一号工地二期\"") && held.contains("\"建工集团\"") && held.contains("2026-12-31")
                && held.contains(principal));
    }
}
