/*
 * Mutable user record of id, real name, nickname, mobile and avatar URL, each with a getter and a
 * setter; TransferInfo and TransferRecordInfo extend it.
 */
package com.zennebex.gongfubao.enty;

public class MemberInfo extends BaseEntity {
    /**
     * The setters do no checking, so null or malformed values, such as a mobile that is not 11
     * digits, are stored as given.
     */
    private String uuid;
    private String name;
    private String nickName;
    private String mobile;
    private String headUrl;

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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
