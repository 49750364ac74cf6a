/*
 * Carries one int count, which is 0 when not set.
 */
package com.zennebex.gongfubao.enty;

public class PushNumberInfo extends BaseEntity {
    private int number;

    public int getNumber() {
        return number;
    }
}
