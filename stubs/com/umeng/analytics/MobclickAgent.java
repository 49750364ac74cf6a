// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent): events are dropped, nothing is kept or sent.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onEvent(Context context, String eventId) {
    }
}
