/*
 * One loan application row: an id, a title, the apply day as text and the amount.
 */
package com.zennebex.gongfubao.enty;

public class LoanListApplyInfo extends BaseEntity {
    private String uuid;
    private String title;
    private String applyday;
    /**
     * A primitive double, so an absent amount reads as 0.0, never null.
     */
    private double amount;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getApplyday() {
        return applyday;
    }

    public double getAmount() {
        return amount;
    }
}
