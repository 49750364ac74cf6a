package com.zennebex.gongfubao;

import android.app.Activity;

import com.zennebex.gongfubao.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (README): starts the app in Robolectric from its launcher activity against the server stand-in,
 * prints each activity that comes to the front and saves a PNG of each screen under target/screens.
 * -DguideSeen=true starts it as after the first run. Not part of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Boolean.getBoolean reads the system property, and only the text true (any case) counts,
        // so any other value shows the guide.
        if (Boolean.getBoolean("guideSeen")) {
            AppPreferences.setGuideShown(RuntimeEnvironment.getApplication(), true);
        }
        File dir = new File("target/screens");
        AppDriver app = new AppDriver();
        try {
            Activity activity = app.start();
            System.out.println("front: " + activity.getClass().getSimpleName() + " -> " + app.screenshot(dir));
            // Waits up to 10000 ms for the splash to hand over, then 500 ms so the new screen has
            // drawn before the second shot.
            activity = app.next(10000);
            app.idle(500);
            System.out.println("front: " + activity.getClass().getSimpleName() + " -> " + app.screenshot(dir));
        } finally {
            // Runs even when a wait or a screenshot throws.
            app.stop();
        }
    }
}
