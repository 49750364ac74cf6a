// Stand-in for Umeng social's SHARE_MEDIA: only the platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    RENREN, DOUBAN, SINA, TENCENT, SMS
}
