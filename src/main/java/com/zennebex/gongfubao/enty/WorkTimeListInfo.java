/*
 * One day's labour: the day as a string and a double labour amount.
 */
package com.zennebex.gongfubao.enty;

public class WorkTimeListInfo extends BaseEntity {
    private String countDay;
    private double labor;

    public String getCountDay() {
        return countDay;
    }

    public double getLabor() {
        return labor;
    }
}
