/*
 * Read-only user search result: id, real name, nickname, mobile, avatar URL and an int manager
 * flag.
 */
package com.zennebex.gongfubao.enty;

public class FindUserInfo extends BaseEntity {
    private String uuid;
    private String name;
    private String nickName;
    private String mobile;
    private String headUrl;
    /**
     * An int rather than a boolean, and no values are checked in this class.
     */
    private int managerFalg;

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getManagerFalg() {
        return managerFalg;
    }
}
