package com.zennebex.gongfubao.activity.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zennebex.gongfubao.AppDriver;
import com.zennebex.gongfubao.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProjectEditJobTest {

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
        String me = Steps.cookie(app, "13600000001", "abc12345");
        String id = Steps.ask(app, "/API/project/addpro", me, "projectName", "一号工地", "companyName", "建工",
                "startday", "2026-01-01", "endday", "2026-12-31",
                "managers", app.server.findUser("13600000002").uuid + "-3").getAsJsonObject().get("uuid").getAsString();
        Activity main = app.login("13600000001", "abc12345");
        app.idle(1500);
        ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTab(1);
        app.idle(1500);
        ListView list = ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":0").getView().findViewById(R.id.listView);
        list.performItemClick(null, list.getHeaderViewsCount(), 0);

        Activity content = app.next(3000);
        assertEquals(ProjectContentActivity.class, content.getClass());
        app.idle(1000);
        String shown = Steps.text(content);
        assertTrue(shown, shown.contains("一号工地") && shown.contains("建工") && shown.contains("2026-01-01至2026-12-31")
                && shown.contains("李经理"));

        content.findViewById(R.id.rightTv1).performClick();
        Activity update = app.next(3000);
        app.idle(1000);
        assertEquals("一号工地", ((TextView) update.findViewById(R.id.etd_projectName)).getText().toString());
        ((TextView) update.findViewById(R.id.etd_projectName)).setText("一号工地二期");
        ((TextView) update.findViewById(R.id.etd_companyName)).setText("建工集团");
        update.findViewById(R.id.proupdate_btn).performClick();
        app.idle(1000);
        assertTrue(update.isFinishing());
        JsonObject held = Steps.ask(app, "/API/project/detailpro", me, "uuid", id).getAsJsonObject();
        assertEquals("一号工地二期", held.get("projectName").getAsString());
        assertEquals("建工集团", held.get("companyName").getAsString());
        assertEquals("2026-12-31", held.get("endday").getAsString());
        assertTrue(held.toString().contains(app.server.findUser("13600000002").uuid));
    }
}
