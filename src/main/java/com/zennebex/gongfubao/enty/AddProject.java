/*
 * Wraps a single uuid string, read through getUuid.
 */
package com.zennebex.gongfubao.enty;

public class AddProject extends BaseEntity {
    private String uuid;

    public String getUuid() {
        return uuid;
    }
}
