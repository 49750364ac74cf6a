/*
 * Prepares a single share service. share() logs an analytics event, sets the text and an image
 * taken from a resource id, and removes several platforms from the panel. It then registers chat,
 * moments, QQ and QZone handlers with the same title and target URL, and returns the configured
 * service for the caller to open.
 */
package com.zennebex.gongfubao.util;

import android.app.Activity;
import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;

public class ShareHelper {

    /**
     * Each call to share() reconfigures this field's service instead of creating a new one.
     */
    final UMSocialService shareService = UMServiceFactory.getUMSocialService("com.umeng.share");

    private Context context;

    public ShareHelper(Context context) {
        this.context = context;
    }

    public UMSocialService share(String title, String content, String targetUrl, int resId) {
        MobclickAgent.onEvent(context, "10005");

        shareService.setShareContent(content);
        UMImage image = new UMImage(context, resId);
        shareService.setShareMedia(image);

        shareService.getConfig().removePlatform(SHARE_MEDIA.RENREN, SHARE_MEDIA.DOUBAN, SHARE_MEDIA.SINA, SHARE_MEDIA.TENCENT, SHARE_MEDIA.SMS);

        //微信平台
        UMWXHandler wxHandler = new UMWXHandler(context, "YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET");
        wxHandler.setTitle(title);
        wxHandler.setTargetUrl(targetUrl);
        wxHandler.addToSocialSDK();

        //朋友圈
        UMWXHandler wxCircleHandler = new UMWXHandler(context, "YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET");
        // setToCircle(true) makes this second handler post to moments instead of to a chat.
        wxCircleHandler.setToCircle(true);
        wxCircleHandler.setTitle(title);
        wxCircleHandler.setTargetUrl(targetUrl);
        wxCircleHandler.addToSocialSDK();

        // 添加QQ平台
        UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler((Activity) context, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        qqSsoHandler.setTitle(title);
        qqSsoHandler.setTargetUrl(targetUrl);
        qqSsoHandler.addToSocialSDK();

        // 添加QQ空间平台
        QZoneSsoHandler qZoneSsoHandler = new QZoneSsoHandler((Activity) context, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        // The QZone handler gets the target URL but no title.
        qZoneSsoHandler.setTargetUrl(targetUrl);
        qZoneSsoHandler.addToSocialSDK();
        return shareService;
    }
}
