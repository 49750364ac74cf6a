/*
 * Read-only set of image URL, link and title; FoundInfo extends it without adding anything.
 */
package com.zennebex.gongfubao.enty;

/**
 * 广告与发现栏目：图片、链接、标题
 */
public class AdInfo extends BaseEntity {
    private String imgurl;
    private String link;
    private String title;

    public String getImgurl() {
        return imgurl;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }
}
