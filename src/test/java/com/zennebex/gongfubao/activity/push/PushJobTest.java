package com.zennebex.gongfubao.activity.push;

import static com.zennebex.gongfubao.activity.bill.RecData.confirm;
import static com.zennebex.gongfubao.activity.bill.RecData.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TabHost;

import com.zennebex.gongfubao.AppDriver;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.WebViewActivity;
import com.zennebex.gongfubao.activity.bill.RecData;
import com.zennebex.gongfubao.enty.PushInfo;
import com.zennebex.gongfubao.server.User;
import com.zennebex.gongfubao.util.crypto.CryptoUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The worker starts with 3 messages: the project join, the transfer of 10, and the notice added
 * below.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest {

    private static final String WORKER = "13800000003";
    private AppDriver app;
    private String worker;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        String manager = RecData.user(app, "13800000001", "2", "王经理");
        worker = RecData.user(app, WORKER, "1", "张工人");
        // The transfer of 10 creates the worker's "转账到账" message.
        app.post("/transactionRecord/rechargeMoney", manager, "amount", "100", "gateway", "1");
        app.post("/fundAccount/transferNew", manager, "uuid", app.server.findUser(WORKER).uuid, "amount", "10",
                "reason", "", "payPwd", CryptoUtil.encrypt(RecData.PAY));
        RecData.project(app, manager, "一号楼", WORKER);
        // an official notice: the operators send it, no app endpoint makes one
        User.Message notice = new User.Message();
        notice.title = "系统公告";
        notice.content = "春节放假通知";
        notice.url = "http://127.0.0.1/notice";
        app.server.findUser(WORKER).messages.add(notice);
        main = app.login(WORKER, RecData.PWD);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** The list position (under the pull header) of the row with the title. */
    private int row(ListView list, String title) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof PushInfo && title.equals(((PushInfo) item).getTitle())) {
                return i;
            }
        }
        throw new AssertionError(title);
    }

    private String unread() throws Exception {
        return RecData.body(app, "/message/getMessageByStatus", worker, "");
    }

    @Test
    public void listsReadsDeletesAndOpensNotices() throws Exception {
        ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTab(3);
        app.idle(1500);
        assertEquals("3", text(main, R.id.tv_push_number));
        Activity push = RecData.open(app, PushListActivity.class);
        ListView list = (ListView) push.findViewById(R.id.listView);
        // The adapter count includes header and footer views, so they are subtracted to count the
        // 3 messages.
        assertEquals(3, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());

        shadowOf(list).performItemClick(row(list, "加入项目"));
        app.idle(1500);
        // Opening a message marks it read (status 1), and the server's unread count falls to 2.
        assertEquals(1, ((PushInfo) list.getAdapter().getItem(row(list, "加入项目"))).getStatus());
        assertTrue(unread().contains("\"number\":2"));
        // Back on the main screen the badge must show the new count.
        app.back();
        app.idle(1500);
        assertEquals("2", text(main, R.id.tv_push_number));

        // The list is opened again because back closed the first one.
        list = (ListView) RecData.open(app, PushListActivity.class).findViewById(R.id.listView);
        int count = list.getAdapter().getCount();
        list.getOnItemLongClickListener().onItemLongClick(list, null, row(list, "转账到账"), 0);
        confirm();
        app.idle(1500);
        // The deletion takes one row off the list and one message off the server, leaving 2.
        assertEquals(count - 1, list.getAdapter().getCount());
        assertEquals(2, app.server.findUser(WORKER).messages.size());

        shadowOf(list).performItemClick(row(list, "系统公告"));
        Activity web = app.next(3000);
        assertEquals(WebViewActivity.class, web.getClass());
        // A notice with a url opens in WebViewActivity with that url.
        assertEquals("http://127.0.0.1/notice", web.getIntent().getStringExtra("url"));
    }
}
