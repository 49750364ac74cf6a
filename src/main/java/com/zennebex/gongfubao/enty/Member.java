/*
 * Read-only member summary: avatar URL, a real-name status kept as a String, and a name.
 */
package com.zennebex.gongfubao.enty;

public class Member extends BaseEntity {
    private String headUrl;
    private String isReal;
    private String name;

    public String getHeadUrl() {
        return headUrl;
    }

    public String getIsReal() {
        return isReal;
    }

    public String getName() {
        return name;
    }
}
