/*
 * Keeps a few app settings in one private SharedPreferences file named gongfubao. The typed
 * helpers for phone, push and guide either wrap the generic getString, putString and remove, or
 * write booleans directly.
 */
package com.zennebex.gongfubao.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用设置：上次登录的手机号、是否接收推送、是否看过引导页，以及按键存取的用户数据（"userinfo"）
 */
public class AppPreferences {
	private static final String PREFS = "gongfubao";
	private static final String KEY_PHONE = "phone";
	private static final String KEY_PUSH = "push_enabled";
	private static final String KEY_GUIDE = "guide_shown";

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	public static void savePhone(Context context, String phone) {
		putString(context, KEY_PHONE, phone);
	}

	public static String getPhone(Context context) {
		// Returns the empty string when no phone has been saved.
		return getString(context, KEY_PHONE, "");
	}

	public static void clearSavedPhone(Context context) {
		remove(context, KEY_PHONE);
	}

	public static boolean isPushEnabled(Context context) {
		// Push counts as enabled until false is stored through setPushEnabled; the guide flag
		// defaults to false instead.
		return prefs(context).getBoolean(KEY_PUSH, true);
	}

	public static void setPushEnabled(Context context, boolean enabled) {
		// commit() writes synchronously before it returns, and its boolean success result is
		// ignored here.
		prefs(context).edit().putBoolean(KEY_PUSH, enabled).commit();
	}

	public static boolean isGuideShown(Context context) {
		return prefs(context).getBoolean(KEY_GUIDE, false);
	}

	public static void setGuideShown(Context context, boolean shown) {
		prefs(context).edit().putBoolean(KEY_GUIDE, shown).commit();
	}

	public static String getString(Context context, String key, String defValue) {
		return prefs(context).getString(key, defValue);
	}

	public static void putString(Context context, String key, String value) {
		// By SharedPreferences rules, a null value here removes the key, the same as remove().
		prefs(context).edit().putString(key, value).commit();
	}

	public static void remove(Context context, String key) {
		prefs(context).edit().remove(key).commit();
	}
}
