// Stand-in for JPush (cn.jpush.android.api.JPushInterface): no push service; only whether push is stopped is kept.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static volatile boolean stopped;

    public static void init(Context context) {
        stopped = false;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    /** Answers the callback at once with code 0 (success), as JPush does once the alias is set. */
    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        // Never fails here; JPush can return non-zero codes.
        if (callback != null) {
            callback.gotResult(0, alias, null);
        }
    }
}
