/*
 * Covers the manager's project list and a project's member list: deleting a project by long click,
 * adding a member by phone through a dialog, and removing a member by long click. setUp registers
 * a manager and two workers and creates two projects, the first with one worker as its only
 * member, then logs the manager in. Each change is checked twice, in the list adapter through row
 * and on the server through raw API bodies requested as the manager.
 */
package com.zennebex.gongfubao.activity.my;

import static com.zennebex.gongfubao.activity.bill.RecData.confirm;
import static com.zennebex.gongfubao.activity.bill.RecData.dialog;
import static com.zennebex.gongfubao.activity.bill.RecData.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.zennebex.gongfubao.AppDriver;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.bill.RecData;
import com.zennebex.gongfubao.enty.PayPersionInfo;
import com.zennebex.gongfubao.enty.ProjectCreatorInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProjectListJobTest {

    private static final String MANAGER = "13800000001", WORKER = "13800000003", NEWCOMER = "13800000004";
    private AppDriver app;
    private String manager, project;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        // The manager's value from RecData.user is passed to RecData.project and RecData.body, so
        // those requests are made as the manager.
        manager = RecData.user(app, MANAGER, "2", "王经理");
        RecData.user(app, WORKER, "1", "张工人");
        RecData.user(app, NEWCOMER, "1", "李新人");
        project = RecData.project(app, manager, "一号楼", WORKER);
        RecData.project(app, manager, "二号楼");
        app.login(MANAGER, RecData.PWD);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** The list position (under the pull header) of the row whose item's text starts with the name. */
    private int row(ListView list, String name) {
        // Each item is matched by project name or by member user name, depending on its type; any
        // other item yields null and never matches. The match is exact equality, and -1 means no
        // row has that name.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            String text = item instanceof ProjectCreatorInfo ? ((ProjectCreatorInfo) item).getProjectName()
                    : item instanceof PayPersionInfo ? ((PayPersionInfo) item).getUserName() : null;
            if (name.equals(text)) {
                return i;
            }
        }
        return -1;
    }

    private String members() throws Exception {
        // The raw response body of the first project's member list; callers only check whether a
        // user's uuid occurs in it.
        return RecData.body(app, "/API/projectMb/listPerson", manager, "uuid=" + project);
    }

    @Test
    public void listsDeletesAndEditsTheMembersOfMyProjects() throws Exception {
        Activity projects = RecData.open(app, InfoProjectList.class);
        ListView list = (ListView) projects.findViewById(R.id.listView);
        // The test checks for greater than zero rather than for not -1, because position 0 is the
        // pull header.
        assertTrue(row(list, "一号楼") > 0);
        // The long-click listener is called directly, with a null view, at the row's position, and
        // confirm() runs before the idle wait that lets the delete finish.
        list.getOnItemLongClickListener().onItemLongClick(list, null, row(list, "二号楼"), 0);
        confirm();
        app.idle(1500);
        assertEquals(-1, row(list, "二号楼"));
        assertFalse(RecData.body(app, "/API/project/getProListForCreator", manager, "").contains("二号楼"));

        shadowOf(list).performItemClick(row(list, "一号楼"));
        Activity detail = app.next(3000);
        app.idle(1500);
        ListView people = (ListView) detail.findViewById(R.id.listView);
        // The count is 1, for the worker added to this project in setUp.
        assertEquals("成员(1)", text(detail, R.id.tv_member_number));
        detail.findViewById(R.id.tv_member_add).performClick();
        ((EditText) dialog().findViewById(R.id.et_phone)).setText(NEWCOMER);
        dialog().findViewById(R.id.bt_confirm).performClick();
        app.idle(1500);
        assertTrue(row(people, "李新人") > 0);
        assertTrue(members().contains(app.server.findUser(NEWCOMER).uuid));

        // Uses the same long-click-and-confirm path as the project delete, this time on the member
        // list.
        people.getOnItemLongClickListener().onItemLongClick(people, null, row(people, "张工人"), 0);
        confirm();
        app.idle(1500);
        assertEquals(-1, row(people, "张工人"));
        assertFalse(members().contains(app.server.findUser(WORKER).uuid));
    }
}
