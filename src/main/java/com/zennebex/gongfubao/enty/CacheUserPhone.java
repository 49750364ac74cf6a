/*
 * Holds a single read-only string, showPhone.
 */
package com.zennebex.gongfubao.enty;

public class CacheUserPhone extends BaseEntity {
    private String showPhone;

    public String getShowPhone() {
        return showPhone;
    }
}
