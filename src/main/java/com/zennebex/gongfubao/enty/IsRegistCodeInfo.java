/*
 * Carries a single flag as a String, not a boolean, read through getFlag.
 */
package com.zennebex.gongfubao.enty;

public class IsRegistCodeInfo extends BaseEntity {
    private String flag;

    public String getFlag() {
        return flag;
    }
}
