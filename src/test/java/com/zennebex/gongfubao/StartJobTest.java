/*
 * Starts the app from StartActivity through AppDriver and checks where the splash leads. It leads
 * to GuideActivity on a first run and to LoginActivity once AppPreferences records the guide as
 * shown. Each test gets a fresh AppDriver, which tearDown stops.
 */
package com.zennebex.gongfubao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zennebex.gongfubao.activity.GuideActivity;
import com.zennebex.gongfubao.activity.StartActivity;
import com.zennebex.gongfubao.activity.user.LoginActivity;
import com.zennebex.gongfubao.util.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void firstRunGoesFromSplashToGuide() {
        assertEquals(StartActivity.class, app.start().getClass());
        // Waits for the activity the splash opens by itself, with 10000 as the limit given to
        // next.
        Activity guide = app.next(10000);
        assertEquals(GuideActivity.class, guide.getClass());
        assertNotNull(guide.findViewById(R.id.view_pager));
    }

    @Test
    public void afterTheGuideSplashGoesToLogin() {
        // The flag must be set before start so the splash reads it and skips the guide.
        AppPreferences.setGuideShown(RuntimeEnvironment.getApplication(), true);
        app.start();
        Activity login = app.next(10000);
        assertEquals(LoginActivity.class, login.getClass());
        assertTrue(login.findViewById(R.id.login_bt_login).isShown());
    }
}
