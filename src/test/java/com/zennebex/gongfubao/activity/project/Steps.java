package com.zennebex.gongfubao.activity.project;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zennebex.gongfubao.AppDriver;
import com.zennebex.gongfubao.util.crypto.CryptoUtil;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/** Set-up through the server's own endpoints, and reading what a screen or the server holds. */
public final class Steps {

    private Steps() {
    }

    /** Logs in as the app posts it; returns the session cookie. */
    public static String cookie(AppDriver app, String phone, String pwd) throws Exception {
        return app.post("/open/login/login", null, "mobile", phone, "loginPwd", CryptoUtil.encrypt(pwd));
    }

    /** A manager with pay password 123456 and the balance recharged; returns the cookie. */
    public static String payer(AppDriver app, String phone, String balance) throws Exception {
        app.registerUser(phone, "abc12345", "2", "王经理");
        String cookie = cookie(app, phone, "abc12345");
        app.post("/user/registPayPwd", cookie, "loginPwd", CryptoUtil.encrypt("abc12345"),
                "newPayPwd", CryptoUtil.encrypt("123456"));
        ask(app, "/transactionRecord/rechargeMoney", cookie, "amount", balance, "gateway", "1");
        return cookie;
    }

    /** A project of the payer's with the users of the phones (registered as workers) as members; returns its uuid. */
    public static String project(AppDriver app, String cookie, String... phones) throws Exception {
        String id = ask(app, "/API/project/addpro", cookie, "projectName", "一号工地").getAsJsonObject()
                .get("uuid").getAsString();
        for (int i = 0; i < phones.length; i++) {
            app.registerUser(phones[i], "abc12345", "1", i == 0 ? "赵工人" : "钱工人");
            ask(app, "/API/projectMb/addMb", cookie, "projectUuid", id, "userUuid", app.server.findUser(phones[i]).uuid,
                    "price", "100");
        }
        return id;
    }

    /** POSTs as the app does and returns the answer's "result". */
    public static JsonElement ask(AppDriver app, String path, String cookie, String... fields) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(app.server.getBaseUrl() + "/app" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Cookie", cookie);
        c.getOutputStream().write(body.toString().getBytes("UTF-8"));
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), "UTF-8")).getAsJsonObject().get("result");
    }

    /** All the text the views under the activity's window show, joined. */
    public static String text(Activity activity) {
        StringBuilder sb = new StringBuilder();
        collect(activity.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }
}
