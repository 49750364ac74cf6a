/*
 * Result of a real-name check: an int state and a name.
 */
package com.zennebex.gongfubao.enty;

public class RealNameInfo extends BaseEntity {
    private int state;
    private String name;

    public int getState() {
        return state;
    }

    public String getName() {
        return name;
    }
}
