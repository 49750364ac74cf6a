// Stand-in for Umeng update (com.umeng.update.UmengUpdateAgent): every check answers that no update exists (status 1).
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {

    private static final int STATUS_NO_UPDATE = 1;

    private static UmengUpdateListener listener;

    public static void setUpdateOnlyWifi(boolean onlyWifi) {
    }

    // The check itself happens in update(Context), which callers call next.
    public static void forceUpdate(Context context) {
    }

    public static void setDeltaUpdate(boolean delta) {
    }

    public static void setUpdateAutoPopup(boolean autoPopup) {
    }

    public static void setUpdateListener(UmengUpdateListener updateListener) {
        listener = updateListener;
    }

    public static void update(Context context) {
        if (listener != null) {
            // Answers inside the call, not after Umeng's network check.
            listener.onUpdateReturned(STATUS_NO_UPDATE, null);
        }
    }

    // Never reached: no update is ever offered.
    public static void showUpdateDialog(Context context, UpdateResponse response) {
    }
}
