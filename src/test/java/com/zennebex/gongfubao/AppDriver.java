package com.zennebex.gongfubao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.zennebex.gongfubao.activity.StartActivity;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.server.AppServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app in Robolectric the way Android would: the server stand-in on 127.0.0.1 with the app pointed at it,
 * the launcher activity first, then each activity the app starts, brought to the front.
 */
public class AppDriver {

    public final AppServer server = new AppServer();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private int shots;

    public AppDriver() throws IOException {
        ApiClient.getConfig().setServerUrl(server.start());
    }

    public Activity start() {
        return launch(new Intent(RuntimeEnvironment.getApplication(), StartActivity.class));
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Creates, starts and resumes the activity the intent names; the one in front pauses, or goes if finishing. */
    @SuppressWarnings("unchecked")
    public Activity launch(Intent intent) {
        if (!stack.isEmpty()) {
            ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
            top.pause().stop();
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.add(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        dropFinished();
        return current();
    }

    /** Runs the main looper, waiting up to the time given for background answers, until the app starts an activity. */
    public Activity next(long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        do {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                return launch(intent);
            }
            sleep(20);
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("no activity started after " + current());
    }

    /** Runs the main looper until background answers have arrived (or the time is up). */
    public void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    private void dropFinished() {
        for (int i = stack.size() - 2; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                stack.remove(i).destroy();
            }
        }
    }

    /** Draws the activity in front into a PNG (Robolectric's native graphics). */
    public File screenshot(File dir) throws IOException {
        Activity activity = current();
        View root = activity.getWindow().getDecorView();
        int width = 480;
        int height = 800;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        dir.mkdirs();
        File file = new File(dir, (++shots) + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    public void stop() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            stack.get(i).pause().stop().destroy();
        }
        stack.clear();
        server.stop();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
