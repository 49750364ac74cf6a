/*
 * Pairs a labor fee with two month strings, month and showMonth. Nothing here converts one month
 * string into the other, so both must be supplied.
 */
package com.zennebex.gongfubao.enty;

public class LaborInfo extends BaseEntity {
    private String month;
    private String showMonth;
    private double labor; //劳务费

    public LaborInfo() {
    }

    /**
     * Stores month, showMonth and the fee in that order.
     */
    public LaborInfo(String month, String showMonth, double labor) {
        this.month = month;
        this.showMonth = showMonth;
        this.labor = labor;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getShowMonth() {
        return showMonth;
    }

    public void setShowMonth(String showMonth) {
        this.showMonth = showMonth;
    }

    public double getLabor() {
        return labor;
    }

    public void setLabor(double labor) {
        this.labor = labor;
    }
}
