/*
 * Keeps the gesture-lock settings in a private SharedPreferences file: string values by key, the
 * phone number saved under "lock_phone", and an on/off flag. Every write uses commit, so the value
 * is on disk when the call returns. clear wipes all of them, the flag included.
 */
package com.zennebex.gongfubao.view.lockpatter;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 手势密码的存储：手势（"gesture_key"）、设置手势的手机号（"lock_phone"）与是否开启。
 */
public class GestureLockUtils {
    private static final String PREFS = "gesture_lock";
    private static final String KEY_ENABLED = "gesture_enabled";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // A key that was never saved reads as an empty string.
        return prefs(context).getString(key, "");
    }

    public static void saveString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).commit();
    }

    public static String getLoginPhone(Context context) {
        return getString(context, "lock_phone");
    }

    public static boolean isGestureSet(Context context) {
        // Stays false until setGestureEnabled(true) is called.
        return prefs(context).getBoolean(KEY_ENABLED, false);
    }

    public static void setGestureEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(KEY_ENABLED, enabled).commit();
    }

    public static void clear(Context context) {
        prefs(context).edit().clear().commit();
    }
}
