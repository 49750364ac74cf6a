package com.zennebex.gongfubao.activity.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zennebex.gongfubao.AppDriver;
import com.zennebex.gongfubao.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class HoursJobTest {

    private AppDriver app;

    @After
    public void tearDown() {
        app.stop();
    }

    private static View row(Activity activity, String name) {
        ListView list = activity.findViewById(R.id.listView);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView n = list.getChildAt(i).findViewById(R.id.tv_name);
            if (n != null && n.getText().toString().contains(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static void plus(Activity activity, String name, int times) {
        for (int i = 0; i < times; i++) {
            row(activity, name).findViewById(R.id.ib_add).performClick();
        }
    }

    @Test
    public void hoursAreEnteredCountedAndShownOnTheCalendar() throws Exception {
        app = new AppDriver();
        app.registerUser("13400000001", "abc12345", "2", "王经理");
        app.registerUser("13400000002", "abc12345", "1", "赵工人");
        app.registerUser("13400000003", "abc12345", "1", "钱工人");
        String me = Steps.cookie(app, "13400000001", "abc12345");
        LocalDate today = LocalDate.now();
        String project = Steps.ask(app, "/API/project/addpro", me, "projectName", "一号工地",
                "startday", today.minusDays(2).toString()).getAsJsonObject().get("uuid").getAsString();
        for (String phone : new String[] {"13400000002", "13400000003"}) {
            Steps.ask(app, "/API/projectMb/addMb", me, "projectUuid", project, "userUuid", app.server.findUser(phone).uuid,
                    "price", "100");
        }
        app.login("13400000001", "abc12345");
        app.idle(1000);
        Activity members = app.launch(new Intent(RuntimeEnvironment.getApplication(), SalaryProMemberActivity.class)
                .putExtra("projectId", project));
        app.idle(1000);

        members.findViewById(R.id.ly_time_state).performClick();
        Activity input = app.next(3000);
        assertEquals(TimeInputActivity.class, input.getClass());
        app.idle(1000);
        plus(input, "赵工人", 5);
        plus(input, "钱工人", 3);
        input.findViewById(R.id.tv_add).performClick();
        app.idle(300);
        assertEquals("0.6", ((TextView) row(input, "赵工人").findViewById(R.id.tv_time)).getText().toString());
        assertEquals("0.4", ((TextView) row(input, "钱工人").findViewById(R.id.tv_time)).getText().toString());
        input.findViewById(R.id.rightTv1).performClick();
        members = app.next(3000);
        assertEquals(SalaryProMemberActivity.class, members.getClass());
        String day = Steps.ask(app, "/API/projectMb/listLaborDay", me, "uuid", project, "day", today.toString(),
                "page", "1", "pageSize", "15").toString();
        assertTrue(day, day.contains("\"dayLabor\":0.6") && day.contains("\"dayLabor\":0.4"));
        app.idle(1000);

        members.findViewById(R.id.tv_all).performClick();
        Activity statistics = app.next(3000);
        app.idle(1000);
        assertEquals(2, ((ListView) statistics.findViewById(R.id.listView)).getAdapter().getCount());
        LocalDate yesterday = today.minusDays(1);
        assertTrue(Steps.text(statistics).contains(yesterday.getMonthValue() + "月" + yesterday.getDayOfMonth() + "日"));

        members.findViewById(R.id.tv_see).performClick();
        Activity see = app.next(3000);
        app.idle(1000);
        String workers = Steps.text(see);
        assertTrue(workers, workers.contains("赵工人") && workers.contains("钱工人"));
        ListView list = see.findViewById(R.id.listView);
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Activity month = app.next(3000);
        app.idle(1000);
        assertEquals("合计工时：0.6工", ((TextView) month.findViewById(R.id.gongshi)).getText().toString());
        assertTrue(Steps.text(month).contains(today.getDayOfMonth() + "\n0.6"));
    }
}
