/*
 * Mutable bank entry with an id, a name, an image URL and a pinyin form of the name, each with a
 * getter and a setter.
 */
package com.zennebex.gongfubao.enty;

public class BankSelectInfo extends BaseEntity {
    private String uuid;
    private String name;
    private String imgUrl;
    /**
     * Pinyin spelling stored next to the name exactly as given; this class does no conversion
     * between the two.
     */
    private String pinYinName;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPinYinName() {
        return pinYinName;
    }

    public void setPinYinName(String pinYinName) {
        this.pinYinName = pinYinName;
    }
}
