// Stand-in for Umeng social's UMQQSsoHandler: QQ goes through Android's share chooser, so the app id and key are unused.
package com.umeng.socialize.sso;

import android.app.Activity;

public class UMQQSsoHandler extends UMSsoHandler {

    public UMQQSsoHandler(Activity activity, String appId, String appKey) {
    }
}
