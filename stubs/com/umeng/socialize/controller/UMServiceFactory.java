// Stand-in for Umeng social's UMServiceFactory: hands out a share service that opens Android's share chooser.
package com.umeng.socialize.controller;

public class UMServiceFactory {

    public static UMSocialService getUMSocialService(String descriptor) {
        return new UMSocialService();
    }
}
