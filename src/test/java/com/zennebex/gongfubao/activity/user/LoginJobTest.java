package com.zennebex.gongfubao.activity.user;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zennebex.gongfubao.AppDriver;
import com.zennebex.gongfubao.activity.MainTableActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        app.registerUser("13800000001", "abc12345", "1", "张三");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void loginReachesTheMainTabs() {
        Activity main = app.login("13800000001", "abc12345");
        assertEquals(MainTableActivity.class, main.getClass());
    }
}
