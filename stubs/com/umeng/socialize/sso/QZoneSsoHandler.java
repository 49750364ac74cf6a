// Stand-in for Umeng social's QZoneSsoHandler: QZone goes through Android's share chooser, so the app id and key are unused.
package com.umeng.socialize.sso;

import android.app.Activity;

public class QZoneSsoHandler extends UMSsoHandler {

    public QZoneSsoHandler(Activity activity, String appId, String appKey) {
    }
}
