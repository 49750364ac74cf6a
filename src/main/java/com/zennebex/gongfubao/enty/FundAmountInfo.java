/*
 * Holds a user's UUID with three withdrawable amounts as doubles: a total, the red-packet part and
 * the account-flow part. Nothing here derives the total from the other two or checks it against
 * their sum, so callers supply all three.
 */
package com.zennebex.gongfubao.enty;

public class FundAmountInfo extends BaseEntity{
    private String userUuid;
    private double totalAmount ; //可提现总金额
    private double redAmount;   //可提现红包
    private double transAmount ; //可提现账户流水

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getRedAmount() {
        return redAmount;
    }

    public void setRedAmount(double redAmount) {
        this.redAmount = redAmount;
    }

    public double getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(double transAmount) {
        this.transAmount = transAmount;
    }

    /**
     * The order is user UUID, total, red-packet amount, then account-flow amount; the three
     * doubles are easy to swap.
     */
    public FundAmountInfo(String userUuid,double totalAmount,double redAmount,double transAmount) {
        this.userUuid = userUuid;
        this.totalAmount = totalAmount;
        this.redAmount = redAmount;
        this.transAmount = transAmount;
    }

    /**
     * Leaves userUuid null and all three amounts at 0.0.
     */
    public FundAmountInfo() {

    }

}
