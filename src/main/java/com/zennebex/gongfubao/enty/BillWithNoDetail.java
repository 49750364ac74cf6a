/*
 * Extends the bill details with failure data: bank information, a failure reason, a target and a
 * progress list of BillWithPlan steps. The inherited fields come in through the fourteen-argument
 * constructor, and the failure fields only through setters.
 */
package com.zennebex.gongfubao.enty;

import java.util.List;

/**
 * 账单支付失败实体类
 */
public class BillWithNoDetail extends BillDetailsInfo {
    private String drawbackInfo; //银行信息
    private String failReason;  //发薪失败原因
    private String target;
    /**
     * Stored by reference, so later changes to the passed list show here.
     */
    private List<BillWithPlan>drawalFlow; //账单进度集合

    /**
     * Leaves the four failure fields null; inherited fields are whatever the superclass
     * no-argument constructor sets.
     */
    public BillWithNoDetail() {
    }


    /**
     * Passes all fourteen arguments to BillDetailsInfo in the same order. drawbackInfo,
     * failReason, target and drawalFlow stay null, so callers must fill them afterwards through
     * the setters.
     */
    public BillWithNoDetail( String address, String name, String orderNo, String reimburseUuid, long totalSalary, String workRecordUuid, String workerName,
                             String workerUuid, String headImg, String remark, String path,
                            String usetime, int state, int workerCount) {
        super(address, name, orderNo, reimburseUuid, totalSalary, workRecordUuid, workerName, workerUuid, headImg, remark, path, usetime, state, workerCount);
    }

    public String getDrawbackInfo() {
        return drawbackInfo;
    }

    public void setDrawbackInfo(String drawbackInfo) {
        this.drawbackInfo = drawbackInfo;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public List<BillWithPlan> getDrawalFlow() {
        return drawalFlow;
    }

    public void setDrawalFlow(List<BillWithPlan> drawalFlow) {
        this.drawalFlow = drawalFlow;
    }



}
