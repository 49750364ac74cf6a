/*
 * Pairs a month string with an amount in the field named amout.
 */
package com.zennebex.gongfubao.enty;

public class PayListInfo extends BaseEntity{
    private String month;
    private double amout;

    /**
     * Stores month then amount; the no-argument form leaves amout at 0.0.
     */
    public PayListInfo(String month, double amout) {
        this.month = month;
        this.amout = amout;
    }

    public PayListInfo() {
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public double getAmout() {
        return amout;
    }

    public void setAmout(double amout) {
        this.amout = amout;
    }
}
