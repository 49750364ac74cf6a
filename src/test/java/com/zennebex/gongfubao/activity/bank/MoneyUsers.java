package com.zennebex.gongfubao.activity.bank;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zennebex.gongfubao.AppDriver;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.server.Bill;
import com.zennebex.gongfubao.util.crypto.CryptoUtil;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Users for the money jobs, made through the server's own endpoints as the app posts them, and screen helpers. */
public final class MoneyUsers {

    /**
     * One id number for every user made here, and the bank tests type it as the valid one.
     */
    public static final String ID = "11010519491231002X";

    private MoneyUsers() {
    }

    /** Registers a worker, verifies the real name with a bank card and sets the pay password (if given); returns the session. */
    public static String verified(AppDriver app, String phone, String name, String card, String payPwd) throws Exception {
        // Encrypted once and sent both with the code request and with the registration.
        String pwd = CryptoUtil.encrypt("abc12345");
        // sendType "1" asks for the registration code that smsCode(phone, "1") reads back.
        app.post("/open/login/sendAuthCodeNew", null, "mobile", phone, "loginPwd", pwd, "sendType", "1", "registerCodeNew", "");
        String cookie = app.post("/open/login/registerNew", null, "mobile", phone, "loginPwd", pwd,
                "registerCode", app.server.smsCode(phone, "1"), "registerCodeNew", "", "phoneId", "test", "version", "1.5");
        // Role "1" makes a worker.
        app.post("/user/updateRole", cookie, "userRole", "1");
        app.post("/user/updateName", cookie, "name", name);
        bindCard(app, cookie, phone, name, card);
        // With payPwd null, the user is left without a pay password.
        if (payPwd != null) {
            app.post("/user/registPayPwdNew", cookie, "idcard", CryptoUtil.encrypt(ID),
                    "bankCardCode", CryptoUtil.encrypt(card), "newPayPwd", CryptoUtil.encrypt(payPwd));
        }
        return cookie;
    }

    /** Binds a card with the SMS code (the first one verifies the real name). */
    public static void bindCard(AppDriver app, String cookie, String phone, String name, String card) throws Exception {
        // sendType "8" is the code bindCard_New checks. It is sent first so it can be read back.
        app.post("/open/login/sendAuthCode", cookie, "mobile", phone, "sendType", "8");
        app.post("/userBankCard/bindCard_New", cookie, "bankCardCode", CryptoUtil.encrypt(card),
                "realname", CryptoUtil.encrypt(name), "idcard", CryptoUtil.encrypt(ID),
                "verifyCode", CryptoUtil.encrypt(app.server.smsCode(phone, "8")));
    }

    /** A recharge of the amount as the app posts it. */
    public static void recharge(AppDriver app, String cookie, String amount) throws Exception {
        app.post("/transactionRecord/rechargeMoney", cookie, "amount", amount, "gateway", "1");
    }

    /** A transfer as the app posts it. */
    public static void transfer(AppDriver app, String cookie, String toPhone, String amount) throws Exception {
        app.post("/fundAccount/transferNew", cookie, "uuid", app.server.findUser(toPhone).uuid, "amount", amount,
                "payPwd", CryptoUtil.encrypt("123456"), "reason", "");
    }

    /** The server's bills of the user, oldest first. */
    public static List<Bill> bills(AppDriver app, String phone) {
        List<Bill> mine = new ArrayList<>();
        for (Bill b : app.server.bills()) {
            // Looks the user up again for every bill. Bills keep the server's order.
            if (b.owner.equals(app.server.findUser(phone).uuid)) {
                mine.add(b);
            }
        }
        return mine;
    }

    public static Activity open(AppDriver app, Class<?> screen) {
        return app.launch(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    public static void type(Object screen, int id, String text) {
        ((EditText) view(screen, id)).setText(text);
    }

    public static String text(Object screen, int id) {
        return ((TextView) view(screen, id)).getText().toString();
    }

    public static void click(Object screen, int id) {
        view(screen, id).performClick();
    }

    /**
     * Anything that is not an Activity is cast to Dialog, so other objects throw
     * ClassCastException.
     */
    private static View view(Object screen, int id) {
        return screen instanceof Activity ? ((Activity) screen).findViewById(id) : ((Dialog) screen).findViewById(id);
    }

    /** Types into a field bound to the safety keyboard and presses the keyboard's OK key. */
    public static void typeOk(Object screen, int id, String text) {
        type(screen, id, text);
        // Clicking the field is what brings up the safety keyboard dialog.
        click(screen, id);
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches newest first and skips keyboards no longer showing, so a keyboard left from an
        // earlier field is not pressed.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(R.id.key_board_ok) != null) {
                click(shown.get(i), R.id.key_board_ok);
                return;
            }
        }
        throw new AssertionError("no safety keyboard shown");
    }

    /** Types the pay password into the PasswordDialog shown last and confirms. */
    public static void payPassword(String pwd) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, R.id.et_password, pwd);
        click(dialog, R.id.bt_confirm);
    }

    /** The texts in a list's item views under the id given. */
    public static List<String> texts(ListView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Builds every row with getView(i, null, list) instead of reading child views. Rows
            // not laid out are included, rows without the id are skipped, and the result can be
            // shorter than the count.
            TextView text = list.getAdapter().getView(i, null, list).findViewById(id);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /** Clicks the view showing the text in the dialog shown last. */
    public static void clickText(String text) {
        // Depth-first search of the latest dialog's whole view tree, where the first exact text
        // match wins.
        View found = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        if (found == null) {
            throw new AssertionError("no " + text);
        }
        found.performClick();
    }

    private static View find(View view, String text) {
        // Buttons are TextViews, so a button is found by its label.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
