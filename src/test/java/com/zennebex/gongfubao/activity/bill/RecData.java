package com.zennebex.gongfubao.activity.bill;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.zennebex.gongfubao.AppDriver;
import com.zennebex.gongfubao.util.crypto.CryptoUtil;

import org.robolectric.RuntimeEnvironment;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import org.robolectric.shadows.ShadowDialog;

/** Server state for the records jobs, made through the server's own endpoints as the app posts them. */
public final class RecData {

    public static final String PWD = "abc12345", PAY = "123456";

    private RecData() {
    }

    /** Registers a user (role "1" worker, "2" manager) with pay password PAY; returns the session cookie. */
    public static String user(AppDriver app, String phone, String role, String name) throws Exception {
        String pwd = CryptoUtil.encrypt(PWD);
        app.post("/open/login/sendAuthCodeNew", null, "mobile", phone, "loginPwd", pwd, "sendType", "1", "registerCodeNew", "");
        String c = app.post("/open/login/registerNew", null, "mobile", phone, "loginPwd", pwd,
                "registerCode", app.server.smsCode(phone, "1"), "registerCodeNew", "", "phoneId", "test", "version", "1.5");
        app.post("/user/updateRole", c, "userRole", role);
        app.post("/user/updateName", c, "name", name);
        // registPayPwd takes the encrypted login password along with the new pay password.
        app.post("/user/registPayPwd", c, "loginPwd", pwd, "newPayPwd", CryptoUtil.encrypt(PAY));
        return c;
    }

    /** A project of the manager with the workers in it (price 200 a day); returns its uuid. */
    public static String project(AppDriver app, String manager, String name, String... workerPhones) throws Exception {
        // Posted by hand because the answer body is needed to read the project uuid.
        String answer = body(app, "/API/project/addProject", manager, "projectName=" + URLEncoder.encode(name, "UTF-8"));
        // The greedy leading .* makes this take the last "uuid" in the answer. With no match,
        // replaceAll returns the whole answer unchanged.
        String uuid = answer.replaceAll("(?s).*\"uuid\":\"([^\"]+)\".*", "$1");
        for (String phone : workerPhones) {
            // Every worker gets the same day price of 200.
            app.post("/API/projectMb/addMb", manager, "projectUuid", uuid, "userUuid", app.server.findUser(phone).uuid,
                    "price", "200");
        }
        return uuid;
    }

    /** POSTs as AppDriver.post does; returns the answer. */
    public static String body(AppDriver app, String path, String cookie, String form) throws Exception {
        // Same base URL and "/app" prefix as the app's own requests.
        HttpURLConnection c = (HttpURLConnection) new URL(app.server.getBaseUrl() + "/app" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Cookie", cookie);
        // The form must already be URL-encoded, which is why project encodes the name itself.
        c.getOutputStream().write(form.getBytes("UTF-8"));
        // For a 4xx or 5xx status, getInputStream throws IOException instead of returning the
        // body.
        return new String(c.getInputStream().readAllBytes(), "UTF-8");
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Clicks the positive button of the app's AlertDialogBuilder dialog in front. */
    public static void confirm() {
        dialog().findViewById(com.zennebex.gongfubao.R.id.btn_pos).performClick();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Picks the option of the ActionSheetDialog in front (0 = first). */
    public static void sheet(int option) {
        ((android.view.ViewGroup) dialog().findViewById(com.zennebex.gongfubao.R.id.lLayout_content)).getChildAt(option)
                .performClick();
    }

    /** Opens the screen as the screens that reach it do (no extras) and waits for its data. */
    public static Activity open(AppDriver app, Class<? extends Activity> screen) {
        // Waits 1500 ms after the launch, then returns whatever screen is in front.
        app.launch(new Intent(RuntimeEnvironment.getApplication(), screen));
        app.idle(1500);
        return app.current();
    }
}
