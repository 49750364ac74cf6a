// Stand-in for Umeng social's UMWXHandler: WeChat goes through Android's share chooser, so the app id and secret are unused.
package com.umeng.socialize.weixin.controller;

import android.content.Context;

import com.umeng.socialize.sso.UMSsoHandler;

public class UMWXHandler extends UMSsoHandler {

    public UMWXHandler(Context context, String appId, String appSecret) {
    }

    // Friends and Moments are both reached through the same chooser.
    public void setToCircle(boolean toCircle) {
    }
}
