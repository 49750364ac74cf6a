/*
 * Tests entering daily hours for a project's workers and reading them back in the statistics,
 * worker and month views. The single test creates its own AppDriver and registers a manager.
 * Through Steps it creates a project that started two days ago and adds two workers, then it logs
 * in and opens the member screen. Hours are entered with the row plus buttons and the add button,
 * then saved, and they are checked on the server through listLaborDay and on the later screens.
 */
package com.zennebex.gongfubao.activity.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.zennebex.gongfubao.AppDriver;
import com.zennebex.gongfubao.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class HoursJobTest {

    private AppDriver app;

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Taps the plus button on the named worker's row the given number of times, finding the row
     * again for each tap.
     */
    private static void plus(Activity input, String name, int times) {
        for (int i = 0; i < times; i++) {
            Steps.row(input, name).findViewById(R.id.ib_add).performClick();
        }
    }

    private static String hours(Activity input, String name) {
        return ((TextView) Steps.row(input, name).findViewById(R.id.tv_time)).getText().toString();
    }

    @Test
    public void hoursAreEnteredCountedAndShownOnTheCalendar() throws Exception {
        app = new AppDriver();
        app.registerUser("13400000001", "abc12345", "2", "王经理");
        String me = Steps.cookie(app, "13400000001");
        LocalDate today = LocalDate.now();
        String project = Steps.project(app, me, "projectName", "一号工地", "startday", today.minusDays(2).toString());
        Steps.workers(app, me, project, "13400000002", "13400000003");
        app.login("13400000001", "abc12345");
        app.idle(1000);
        Activity members = Steps.membersScreen(app, project);

        members.findViewById(R.id.ly_time_state).performClick();
        Activity input = app.next(3000);
        assertEquals(TimeInputActivity.class, input.getClass());
        app.idle(1000);
        plus(input, "赵工人", 5);
        plus(input, "钱工人", 3);
        input.findViewById(R.id.tv_add).performClick();
        app.idle(300);
        // After five taps, three taps and the add button, the two rows must read 1.6 and 1.4.
        assertEquals("1.6", hours(input, "赵工人"));
        assertEquals("1.4", hours(input, "钱工人"));
        input.findViewById(R.id.rightTv1).performClick();
        members = app.next(3000);
        assertEquals(SalaryProMemberActivity.class, members.getClass());
        // Asks the server for the project's labour records for today, page 1 with page size 15;
        // the same string serves as the failure message.
        String day = Steps.ask(app, "/API/projectMb/listLaborDay", me, "uuid", project, "day", today.toString(),
                "page", "1", "pageSize", "15").toString();
        assertTrue(day, day.contains("\"dayLabor\":1.6") && day.contains("\"dayLabor\":1.4"));
        app.idle(1000);

        members.findViewById(R.id.tv_all).performClick();
        Activity statistics = app.next(3000);
        app.idle(1000);
        assertEquals(2, ((ListView) statistics.findViewById(R.id.listView)).getAdapter().getCount());
        LocalDate yesterday = today.minusDays(1);
        // Yesterday must appear as month and day without padding, for example "3月5日".
        assertTrue(Steps.text(statistics).contains(yesterday.getMonthValue() + "月" + yesterday.getDayOfMonth() + "日"));

        members.findViewById(R.id.tv_see).performClick();
        Activity see = app.next(3000);
        app.idle(1000);
        String workers = Steps.text(see);
        assertTrue(workers, workers.contains("赵工人") && workers.contains("钱工人"));
        // Opens the first listed worker's month view, which must total 1.6 and show today's day
        // number, a newline and 1.6 in today's cell.
        Steps.tapFirst((ListView) see.findViewById(R.id.listView));
        Activity month = app.next(3000);
        app.idle(1000);
        assertEquals("合计工时：1.6工", ((TextView) month.findViewById(R.id.gongshi)).getText().toString());
        assertTrue(Steps.text(month).contains(today.getDayOfMonth() + "\n1.6"));
    }
}
