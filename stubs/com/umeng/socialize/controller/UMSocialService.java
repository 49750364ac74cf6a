// Stand-in for Umeng social's UMSocialService: openShare sends the share text and link through Android's share chooser.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.media.UMImage;

public class UMSocialService {

    private String shareContent;

    public void setShareContent(String content) {
        shareContent = content;
    }

    // text/plain carries no image.
    public void setShareMedia(UMImage image) {
    }

    public SocializeConfig getConfig() {
        return SocializeConfig.getSocializeConfig();
    }

    /**
     * isDirectShare is ignored, so every call opens Android's share chooser rather than Umeng's
     * own share panel.
     */
    public void openShare(Activity activity, boolean isDirectShare) {
        SocializeConfig config = getConfig();
        String text = shareContent == null ? "" : shareContent;
        String link = config.getTargetUrl();
        if (link != null && !text.contains(link)) {
            text = text.isEmpty() ? link : text + "\n" + link;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        if (config.getTitle() != null) {
            send.putExtra(Intent.EXTRA_SUBJECT, config.getTitle());
        }
        activity.startActivity(Intent.createChooser(send, config.getTitle()));
    }
}
