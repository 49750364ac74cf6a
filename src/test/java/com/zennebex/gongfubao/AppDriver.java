package com.zennebex.gongfubao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import com.zennebex.gongfubao.activity.StartActivity;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.server.AppServer;
import com.zennebex.gongfubao.util.AppPreferences;
import com.zennebex.gongfubao.util.crypto.CryptoUtil;
import com.zennebex.gongfubao.view.EditTextPwd;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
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
        // The server starts before any activity so every request goes to it.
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
            // The front activity pauses and stops before the next is set up, in the order Android
            // uses.
            top.pause().stop();
        }
        try {
            // The intent must name its component explicitly.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.add(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Finishing activities under the new one are destroyed; the new one on top is never
        // dropped.
        dropFinished();
        return current();
    }

    /** Goes back as Android would: the activity in front goes, the one under it comes to the front again. */
    public Activity back() {
        // Needs at least two activities on the stack.
        stack.remove(stack.size() - 1).pause().stop().destroy();
        stack.get(stack.size() - 1).restart().resume();
        return current();
    }

    /** Runs the main looper, waiting up to the time given for background answers, until the app starts an activity. */
    public Activity next(long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        do {
            // Each pass runs 100ms of looper time, then sleeps 20ms of real time so background
            // threads can post answers.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // getNextStartedActivity consumes the intent, so each started activity is launched
            // once.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                return launch(intent);
            }
            sleep(20);
        } while (System.currentTimeMillis() < end);
        // The loop runs at least once, even with a timeout of 0.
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
        // Fixed 480x800 size, so every screenshot has the same dimensions.
        int width = 480;
        int height = 800;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        dir.mkdirs();
        // The counter prefix keeps files in order and separate for repeated activities.
        File file = new File(dir, (++shots) + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Registers a user with the server the way the app's register screens do (SMS code, register, role, name). */
    public void registerUser(String phone, String password, String userRole, String name) throws Exception {
        // The password is encrypted the same way before it is sent.
        String pwd = CryptoUtil.encrypt(password);
        post("/open/login/sendAuthCodeNew", null, "mobile", phone, "loginPwd", pwd, "sendType", "1", "registerCodeNew", "");
        // The SMS code is read back from the server; the session cookie from registering
        // authorises the role and name calls.
        String cookie = post("/open/login/registerNew", null, "mobile", phone, "loginPwd", pwd,
                "registerCode", server.smsCode(phone, "1"), "registerCodeNew", "", "phoneId", "test", "version", "1.5");
        post("/user/updateRole", cookie, "userRole", userRole);
        post("/user/updateName", cookie, "name", name);
    }

    /** Starts the app as after the first run and logs in on LoginActivity's own fields; returns the main tabs. */
    public Activity login(String phone, String password) {
        // Marking the guide as shown means the first activity started is taken as the login
        // screen.
        AppPreferences.setGuideShown(RuntimeEnvironment.getApplication(), true);
        start();
        Activity login = next(10000);
        ((EditText) login.findViewById(R.id.login_et_username)).setText(phone);
        ((EditTextPwd) login.findViewById(R.id.edit_pwd)).getEditText().setText(password);
        login.findViewById(R.id.login_bt_login).performClick();
        return next(10000);
    }

    /** POSTs a form to the server stand-in as the app does; returns the session cookie it sets, or the one given. */
    public String post(String path, String cookie, String... fields) throws IOException {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            // fields are name, value pairs; only values are URL-encoded, and an odd count throws.
            body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getBaseUrl() + "/app" + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        if (cookie != null) {
            connection.setRequestProperty("Cookie", cookie);
        }
        connection.getOutputStream().write(body.toString().getBytes("UTF-8"));
        String answer = new String(connection.getInputStream().readAllBytes(), "UTF-8");
        // Any answer without "code":1 is an error and carries the path and body.
        if (!answer.contains("\"code\":1")) {
            throw new IOException(path + ": " + answer);
        }
        String set = connection.getHeaderField("Set-Cookie");
        // Only the name=value part of Set-Cookie is kept.
        return set == null ? cookie : set.split(";")[0];
    }

    public void stop() {
        // Destroyed from the top down, as Android unwinds a task.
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
            // The interrupt flag is set again so callers can still see it.
            Thread.currentThread().interrupt();
        }
    }
}
