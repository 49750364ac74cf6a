package com.zennebex.gongfubao.activity.project;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zennebex.gongfubao.AppDriver;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.util.crypto.CryptoUtil;

import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/** Set-up through the server's own endpoints, and reading what a screen or the server holds. */
public final class Steps {

    /**
     * Only static helpers.
     */
    private Steps() {
    }

    /** Logs in as the app posts it; returns the session cookie. */
    public static String cookie(AppDriver app, String phone) throws Exception {
        // Every user in these tests is registered with login password abc12345. The first call has
        // no cookie yet, hence null.
        return app.post("/open/login/login", null, "mobile", phone, "loginPwd", CryptoUtil.encrypt("abc12345"));
    }

    /** A manager with pay password 123456 and the balance recharged; returns the cookie. */
    public static String payer(AppDriver app, String phone, String balance) throws Exception {
        app.registerUser(phone, "abc12345", "2", "王经理");
        String cookie = cookie(app, phone);
        app.post("/user/registPayPwd", cookie, "loginPwd", CryptoUtil.encrypt("abc12345"),
                "newPayPwd", CryptoUtil.encrypt("123456"));
        ask(app, "/transactionRecord/rechargeMoney", cookie, "amount", balance, "gateway", "1");
        return cookie;
    }

    /** Creates a project (name and fields given) as the cookie's user; returns its uuid. */
    public static String project(AppDriver app, String cookie, String... fields) throws Exception {
        return ask(app, "/API/project/addpro", cookie, fields).getAsJsonObject().get("uuid").getAsString();
    }

    /** Registers the phones as workers 赵工人, 钱工人 and adds them to the project. */
    public static void workers(AppDriver app, String cookie, String project, String... phones) throws Exception {
        // The first phone becomes 赵工人 and every later one 钱工人, each with price 100.
        for (int i = 0; i < phones.length; i++) {
            app.registerUser(phones[i], "abc12345", "1", i == 0 ? "赵工人" : "钱工人");
            ask(app, "/API/projectMb/addMb", cookie, "projectUuid", project, "userUuid", app.server.findUser(phones[i]).uuid,
                    "price", "100");
        }
    }

    /** POSTs as the app does and returns the answer's "result". */
    public static JsonElement ask(AppDriver app, String path, String cookie, String... fields) throws Exception {
        // Fields are key, value pairs, so their count must be even. Only the values are
        // URL-encoded.
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            // The first pair gets no leading "&", for example "a=1&b=2".
            body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        // Paths are relative to the server's "/app" root.
        HttpURLConnection c = (HttpURLConnection) new URL(app.server.getBaseUrl() + "/app" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Cookie", cookie);
        c.getOutputStream().write(body.toString().getBytes("UTF-8"));
        // If the answer has no "result" member, Gson returns null here.
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), "UTF-8")).getAsJsonObject().get("result");
    }

    /** The project's members as the server lists them. */
    public static String members(AppDriver app, String cookie, String project) throws Exception {
        return ask(app, "/API/projectMb/listMb", cookie, "uuid", project, "page", "1", "pageSize", "15").toString();
    }

    /** Opens the project's members screen as creating a project does. */
    public static SalaryProMemberActivity membersScreen(AppDriver app, String project) {
        Activity a = app.launch(new Intent(RuntimeEnvironment.getApplication(), SalaryProMemberActivity.class)
                .putExtra("projectId", project));
        app.idle(1000);
        return (SalaryProMemberActivity) a;
    }

    /** All the text the visible views under the view show, joined. */
    public static String text(View v) {
        StringBuilder sb = new StringBuilder();
        // Views that are not VISIBLE are skipped together with their subtrees.
        if (v.getVisibility() == View.VISIBLE) {
            // Each TextView's text is followed by "|", so two labels read as "a|b|".
            sb.append(v instanceof TextView ? ((TextView) v).getText() + "|" : "");
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(text(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    public static String text(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    /** Clicks the view under the root that shows the text. */
    public static boolean clickText(View v, String text) {
        // Matching is depth-first on the exact whole text. A match whose click returns false lets
        // the search go on among later views.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v.performClick();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (clickText(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The row of the screen's list whose text holds the name. */
    public static View row(Activity activity, String name) {
        ListView list = activity.findViewById(R.id.listView);
        // Only rows currently laid out are searched. An entry scrolled off can't be found and ends
        // in AssertionError.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** Taps the list's first entry (after its header). */
    public static void tapFirst(ListView list) {
        // The position counts header views, so passing the header count picks the first real
        // entry.
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
    }
}
