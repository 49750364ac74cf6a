/*
 * Holds the part that bill detail screens share, in two groups. The full constructor fills the
 * order, project, worker and reimbursement data, from address to workerCount. The transaction,
 * user and settlement data, from amount to salaryClear, are read through getters and are never
 * assigned inside this class.
 */
package com.zennebex.gongfubao.enty;

/**
 * 账单详情，各类详情的共同部分
 */
public class BillDetailsInfo extends BaseEntity {
    private String address;
    private String name;
    private String orderNo;
    private String reimburseUuid;
    /**
     * totalSalary is a long, while amount further down is a String; nothing here converts between
     * them.
     */
    private long totalSalary;
    private String workRecordUuid;
    private String workerName;
    private String workerUuid;
    private String headImg;
    private String remark;
    private String path;
    private String usetime;
    private int state;
    private int workerCount;
    private String amount;
    private String city;
    private long createtime;
    private String drwalType;
    private String headUrl;
    private String nickName;
    private String phone;
    private String reason;
    private String transStatus;
    private String transType;
    private String user;
    private String userUUID;
    private String loginType;
    private int salaryClear;

    /**
     * Leaves every field at its Java default: null for the strings and 0 for the ints and longs.
     */
    public BillDetailsInfo() {
    }

    /**
     * Assigns the fourteen fields from address to workerCount in declaration order; the
     * transaction and user fields after them keep their defaults.
     */
    public BillDetailsInfo(String address, String name, String orderNo, String reimburseUuid, long totalSalary, String workRecordUuid, String workerName, String workerUuid, String headImg, String remark, String path, String usetime, int state, int workerCount) {
        this.address = address;
        this.name = name;
        this.orderNo = orderNo;
        this.reimburseUuid = reimburseUuid;
        this.totalSalary = totalSalary;
        this.workRecordUuid = workRecordUuid;
        this.workerName = workerName;
        this.workerUuid = workerUuid;
        this.headImg = headImg;
        this.remark = remark;
        this.path = path;
        this.usetime = usetime;
        this.state = state;
        this.workerCount = workerCount;
    }

    public String getAmount() {
        return amount;
    }

    public String getCity() {
        return city;
    }

    public long getCreatetime() {
        return createtime;
    }

    public String getDrwalType() {
        return drwalType;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public String getReason() {
        return reason;
    }

    public String getTransStatus() {
        return transStatus;
    }

    public String getTransType() {
        return transType;
    }

    public String getUser() {
        return user;
    }

    public String getUserUUID() {
        return userUUID;
    }

    public String getLoginType() {
        return loginType;
    }

    public int getSalaryClear() {
        return salaryClear;
    }
}
