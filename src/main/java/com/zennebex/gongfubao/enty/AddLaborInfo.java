/*
 * Holds a worker's identity and contact fields together with a day's labour amount and a price;
 * only the labour amount can be changed after the object is made.
 */
package com.zennebex.gongfubao.enty;

/**
 * 工人某天的工时
 */
public class AddLaborInfo extends BaseEntity {
    private String workerUuid;
    private String username;
    private String nickName;
    private String mobile;
    private String headPortrait;
    /**
     * dayLabor and price are boxed Doubles and can be null, so unboxing them for arithmetic
     * without a null check throws NullPointerException.
     */
    private Double dayLabor;
    private Double price;

    public String getWorkerUuid() {
        return workerUuid;
    }

    public String getUsername() {
        return username;
    }

    public String getNickName() {
        return nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public Double getDayLabor() {
        return dayLabor;
    }

    public void setDayLabor(Double dayLabor) {
        this.dayLabor = dayLabor;
    }

    public Double getPrice() {
        return price;
    }
}
