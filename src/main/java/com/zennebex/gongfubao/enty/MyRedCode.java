/*
 * Holds an invite code and an amount, both read-only strings.
 */
package com.zennebex.gongfubao.enty;

public class MyRedCode extends BaseEntity {
    private String inviteCode;
    private String amount;

    public String getInviteCode() {
        return inviteCode;
    }

    public String getAmount() {
        return amount;
    }
}
