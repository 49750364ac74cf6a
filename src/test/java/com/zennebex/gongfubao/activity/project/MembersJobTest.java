/*
 * Drives the project members screen end to end. A manager and a worker are registered, and the
 * manager creates an empty project through the server's endpoints. The manager then adds the
 * worker by phone, sets a price for that member and deletes the member again. Each step is checked
 * twice: once in the text the screen shows and once in the member list the server returns. A
 * change that updates only the view, or only the server, fails.
 */
package com.zennebex.gongfubao.activity.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.zennebex.gongfubao.AppDriver;
import com.zennebex.gongfubao.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MembersJobTest {

    /**
     * Assigned inside the test rather than in a set-up method; tearDown still stops it after the
     * test.
     */
    private AppDriver app;

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void addPriceAndDeleteAMember() throws Exception {
        app = new AppDriver();
        app.registerUser("13500000001", "abc12345", "2", "王经理");
        app.registerUser("13500000002", "abc12345", "1", "赵工人");
        // This cookie comes from a direct login post and serves the set-up and server-side checks.
        // The screens use the session that app.login opens below.
        String me = Steps.cookie(app, "13500000001");
        String project = Steps.project(app, me, "projectName", "一号工地");
        app.login("13500000001", "abc12345");
        app.idle(1000);
        SalaryProMemberActivity members = Steps.membersScreen(app, project);

        // The add button opens a dialog, and ShadowDialog.getLatestDialog picks it up because it
        // is the most recent one shown.
        members.findViewById(R.id.tv_member_add).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_phone)).setText("13500000002");
        dialog.findViewById(R.id.bt_confirm).performClick();
        // The idle after confirm gives the add request time to answer. The dialog must close only
        // once the member is saved.
        app.idle(1500);
        assertFalse(dialog.isShowing());
        assertTrue(Steps.text(members).contains("赵工人"));
        // The count reads 1 because the project was created with no members before the worker was
        // added.
        assertEquals("成员(1)", ((TextView) members.findViewById(R.id.tv_member_number)).getText().toString());
        assertTrue(Steps.members(app, me, project).contains("赵工人"));

        // tapFirst clicks position getHeaderViewsCount(), the first data row, which here is the
        // only member.
        Steps.tapFirst(members.listView);
        Activity price = app.next(3000);
        ((TextView) price.findViewById(R.id.et_phone)).setText("150");
        price.findViewById(R.id.bt_next).performClick();
        app.idle(1000);
        assertTrue(price.isFinishing());
        // onRefresh is called directly so the list reloads from the server. The next assertion
        // then proves that the saved price came back from the server and is not only a local edit.
        members.onRefresh();
        app.idle(1000);
        assertTrue(Steps.text(members).contains("150"));
        assertTrue(Steps.members(app, me, project).contains("150"));

        // Long-clicking the first data row opens a confirm dialog, and btn_pos on the latest
        // dialog confirms the delete.
        members.listView.getOnItemLongClickListener().onItemLongClick(members.listView, null,
                members.listView.getHeaderViewsCount(), 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        app.idle(1000);
        assertFalse(Steps.text(members).contains("赵工人"));
        assertFalse(Steps.members(app, me, project).contains("赵工人"));
    }
}
