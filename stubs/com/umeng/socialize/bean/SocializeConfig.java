// Stand-in for Umeng social's SocializeConfig: keeps the title and link the SSO handlers add, for the share Intent.
package com.umeng.socialize.bean;

public class SocializeConfig {

    private static final SocializeConfig CONFIG = new SocializeConfig();

    private String title;

    private String targetUrl;

    public static SocializeConfig getSocializeConfig() {
        return CONFIG;
    }

    // The system chooser lists what the device offers, so there is nothing to remove.
    public void removePlatform(SHARE_MEDIA... platforms) {
    }

    public void setShareTarget(String title, String targetUrl) {
        if (title != null) {
            this.title = title;
        }
        if (targetUrl != null) {
            this.targetUrl = targetUrl;
        }
    }

    public String getTitle() {
        return title;
    }

    public String getTargetUrl() {
        return targetUrl;
    }
}
