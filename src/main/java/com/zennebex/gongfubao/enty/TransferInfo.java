/*
 * Extends MemberInfo with a city code and three double amounts: total, limit and surplus.
 */
package com.zennebex.gongfubao.enty;

/**
 * 转账对象及可转金额
 */
public class TransferInfo extends MemberInfo {
    /**
     * cityCode is the only added field with a setter; the three amounts are read-only.
     */
    private String cityCode;
    private double totalAmount;
    private double limitAmount;
    private double surplusAmount;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getLimitAmount() {
        return limitAmount;
    }

    public double getSurplusAmount() {
        return surplusAmount;
    }
}
