/*
 * Adds list-row data to DetailInfo's amount, time, description and image: an id, a row type,
 * status codes, a login type and a tip text.
 */
package com.zennebex.gongfubao.enty;

/**
 * 账单列表的一行；type 1 为月份标题
 */
public class BillEntity extends DetailInfo {
    private String uuid;
    /**
     * type and tipName are the only fields here with setters, so code that builds a list can set a
     * row's kind and label after the row exists.
     */
    private int type;
    private int status;
    private int transactionType;
    private int over;
    private String loginType;
    private String tipName;

    public String getUuid() {
        return uuid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public int getTransactionType() {
        return transactionType;
    }

    public int getOver() {
        return over;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getTipName() {
        return tipName;
    }

    public void setTipName(String tipName) {
        this.tipName = tipName;
    }
}
