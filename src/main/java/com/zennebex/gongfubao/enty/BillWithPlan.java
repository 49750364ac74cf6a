/*
 * One progress step: a long creation time and a state string, both read-only.
 */
package com.zennebex.gongfubao.enty;

/**
 * 账单进度
 */
public class BillWithPlan extends BaseEntity {
    private long createtime;
    private String state;

    public long getCreatetime() {
        return createtime;
    }

    public String getState() {
        return state;
    }
}
