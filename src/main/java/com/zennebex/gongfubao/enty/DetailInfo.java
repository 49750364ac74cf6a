/*
 * Base row for income and expense lines, with a String amount, a long timestamp, a description and
 * an image URL; BillEntity extends it.
 */
package com.zennebex.gongfubao.enty;

/**
 * 收支明细
 */
public class DetailInfo extends BaseEntity {
    private String amount;
    private long createtime;
    private String des;
    private String imgurl;

    public String getAmount() {
        return amount;
    }

    public long getCreatetime() {
        return createtime;
    }

    public String getDes() {
        return des;
    }

    public String getImgurl() {
        return imgurl;
    }
}
