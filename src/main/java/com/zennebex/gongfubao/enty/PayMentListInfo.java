/*
 * Describes one payment list row: a head image URL, a month, an amount held in amout and a remark.
 */
package com.zennebex.gongfubao.enty;

public class PayMentListInfo extends BaseEntity {
    private String head_url;
    private String month;
    private double amout;
    private String remark;//备注

    public String getHead_url() {
        return head_url;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Takes no head_url, so that field stays null until setHead_url is called.
     */
    public PayMentListInfo(String month, double amout, String remark) {
        this.month = month;
        this.amout = amout;
        this.remark = remark;
    }

    /**
     * Leaves all Strings null and amout at 0.0.
     */
    public PayMentListInfo() {
    }
}
