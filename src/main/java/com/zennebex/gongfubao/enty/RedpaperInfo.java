/*
 * Red packet record with name, content, amount, creation time, state, a count and a total, all
 * read-only.
 */
package com.zennebex.gongfubao.enty;

/**
 * 红包；state 2 为已过期
 */
public class RedpaperInfo extends BaseEntity {
    private String name;
    private String content;
    /**
     * amount and totalAmount are doubles, createTime is a long, and state and redCount are ints.
     */
    private double amount;
    private long createTime;
    private int state;
    private int redCount;
    private double totalAmount;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public double getAmount() {
        return amount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getState() {
        return state;
    }

    public int getRedCount() {
        return redCount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }
}
