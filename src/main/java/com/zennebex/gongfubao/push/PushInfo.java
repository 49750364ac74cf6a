/*
 * Supplies a device id and an app version string, each falling back to the empty string.
 */
package com.zennebex.gongfubao.push;

import android.content.Context;
import android.provider.Settings;

/**
 * 注册时上传的设备信息：设备号与版本号。
 */
public class PushInfo {

    public static String getPhoneId(Context context) {
        // ANDROID_ID is read from secure settings, and a null result becomes the empty string.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getAppVersion(Context context) {
        return VersionUtils.getVersionName(context);
    }
}
