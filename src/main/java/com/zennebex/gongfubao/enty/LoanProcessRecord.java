/*
 * One loan progress step with a title, a remark and a double rate, all read-only.
 */
package com.zennebex.gongfubao.enty;

/**
 * 借款进度；yll 为利率
 */
public class LoanProcessRecord extends BaseEntity {
    private String title;
    private String remark;
    private double yll;

    public String getTitle() {
        return title;
    }

    public String getRemark() {
        return remark;
    }

    public double getYll() {
        return yll;
    }
}
