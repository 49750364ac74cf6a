/*
 * Tests the gesture lock: setting it at registration and in Security, unlocking, modifying and
 * switching it off. draw turns a string of cell digits into touch events on the screen's
 * GestureLockView. Two helpers lead to the state the tests need. One registers with the gesture
 * box ticked, draws the pattern twice, picks a role and restarts the app at the gesture check. The
 * other logs in and sets a pattern through Security. Stored state is read back through
 * GestureLockUtils on the application context.
 */
package com.zennebex.gongfubao.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.zennebex.gongfubao.AppDriver;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.MainTableActivity;
import com.zennebex.gongfubao.view.lockpatter.GestureLockUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GestureJobTest {

    /**
     * Shared with LoginJobTest, whose register helper this class reuses.
     */
    static final String PHONE = LoginJobTest.PHONE;
    private AppDriver app;
    /**
     * The same application context the app stores the gesture in, so GestureLockUtils reads what
     * the screens saved.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Draws through the cells (0-8, row by row) on the screen's GestureLockView. */
    static void draw(Activity a, String cells) {
        View v = a.findViewById(R.id.gestureLockView);
        // An unlaid view has width 0 and would put every touch at 0,0. Laying it out at 900x900
        // makes each cell 300 px.
        if (v.getWidth() == 0) {
            v.layout(0, 0, 900, 900);
        }
        float size = Math.min(v.getWidth(), v.getHeight()) / 3f;
        // The loop runs length+1 times: DOWN on the first cell, MOVE on each later cell, then UP
        // repeated on the last cell. For "0124" the touches are DOWN at 150,150, MOVE at 450,150,
        // MOVE at 750,150, MOVE at 450,450 and UP at 450,450. An empty string throws, because
        // charAt is then called with -1.
        for (int i = 0; i <= cells.length(); i++) {
            int c = cells.charAt(Math.min(i, cells.length() - 1)) - '0';
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length() ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Cell c maps to the centre of column c%3 and row c/3, so c=4 gives 300*1.5 on both
            // axes.
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, size * (c % 3 + 0.5f), size * (c / 3 + 0.5f), 0));
        }
    }

    /** Registers with the gesture box ticked, draws "0124" twice, picks the worker role; then starts the app again. */
    private Activity registerWithGestureAndRestart() {
        Activity set = LoginJobTest.register(app, PHONE, true);
        assertEquals(SetGestureLockActivity.class, set.getClass());
        // The same pattern is drawn twice because the set screen asks for it again to confirm it.
        draw(set, "0124");
        draw(set, "0124");
        Activity role = app.next(10000);
        assertEquals(RegisterSelectRole.class, role.getClass());
        role.findViewById(R.id.register_ll_worker).performClick();
        role.findViewById(R.id.register_bt_next).performClick();
        assertEquals(MainTableActivity.class, app.next(10000).getClass());
        // userRole 1 is what picking the worker option stores.
        assertEquals(Integer.valueOf(1), app.server.findUser(PHONE).userRole);
        // Restarting with a gesture saved must open the gesture check before anything else.
        app.start();
        Activity check = app.next(10000);
        assertEquals(CheckoutGestureLockActivity.class, check.getClass());
        return check;
    }

    @Test
    public void gestureSetAtRegisterUnlocksTheNextStart() {
        draw(registerWithGestureAndRestart(), "0124");
        assertEquals(MainTableActivity.class, app.next(10000).getClass());
    }

    @Test
    public void fiveWrongGesturesSendToLogin() {
        Activity check = registerWithGestureAndRestart();
        for (int i = 0; i < 5; i++) {
            // Five wrong patterns in a row must end at login.
            draw(check, "8765");
        }
        assertEquals(LoginActivity.class, app.next(10000).getClass());
        // The saved gesture must also be cleared.
        assertFalse(GestureLockUtils.isGestureSet(ctx));
    }

    /** Logs in, then Security -> gesture switch -> set: draws "0124" twice; returns the gesture option screen. */
    private Activity loginAndSetGesture() throws Exception {
        app.registerUser(PHONE, "abc12345", "1", "张三");
        app.login(PHONE, "abc12345");
        Activity security = app.launch(new Intent(ctx, SecurityActivity.class));
        security.findViewById(R.id.rl_up_gesture).performClick();
        Activity option = app.next(10000);
        option.findViewById(R.id.swit).performClick();
        // Turning the switch on asks for confirmation before the set screen opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        Activity set = app.next(10000);
        draw(set, "0124");
        draw(set, "0124");
        app.idle(200);
        // The pattern is stored under "gesture_key" as the cell digits drawn.
        assertEquals("0124", GestureLockUtils.getString(ctx, "gesture_key"));
        // Returns the option screen, not the set screen, so the tests can use its switch and
        // modify row.
        return option;
    }

    @Test
    public void modifyGesture() throws Exception {
        loginAndSetGesture().findViewById(R.id.tv_safety).performClick();
        Activity modify = app.next(10000);
        // The old pattern is drawn first, then the new one twice.
        draw(modify, "0124");
        draw(modify, "3678");
        draw(modify, "3678");
        app.idle(200);
        assertTrue(modify.isFinishing());
        assertEquals("3678", GestureLockUtils.getString(ctx, "gesture_key"));
    }

    @Test
    public void gestureSwitchedOffStaysOffWhenTheScreenReturns() throws Exception {
        Activity option = loginAndSetGesture();
        // Going back from the set screen must leave the gesture switched on.
        app.back();
        assertTrue(GestureLockUtils.isGestureSet(ctx));
        option.findViewById(R.id.swit).performClick();
        option.findViewById(R.id.tv_safety).performClick();
        app.next(10000);
        app.back();
        // After the switch is turned off and the option screen is left and shown again, the
        // gesture must still be off.
        assertFalse(GestureLockUtils.isGestureSet(ctx));
    }

    @Test
    public void screenReturnOpensTheGestureCheckOnce() throws Exception {
        loginAndSetGesture();
        for (int i = 0; i < 2; i++) {
            // Screen off then on must open exactly one gesture check each time. The loop proves
            // the second round behaves like the first.
            ctx.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
            ctx.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
            Activity check = app.next(10000);
            assertEquals(CheckoutGestureLockActivity.class, check.getClass());
            // No further started activity is queued, so only one check screen was opened.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            draw(check, "0124");
            app.idle(1500);
            assertTrue(check.isFinishing());
        }
    }
}
