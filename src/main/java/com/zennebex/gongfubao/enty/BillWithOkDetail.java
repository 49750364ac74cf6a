/*
 * Extends the bill details with data for a successful payout: a target, the success time and the
 * progress list. One constructor fills the inherited fields and two fill only the added ones, so
 * no single constructor sets both groups.
 */
package com.zennebex.gongfubao.enty;

import java.util.List;

/*
* 发薪成功
* */
public class BillWithOkDetail extends BillDetailsInfo {
    private String target;
    private String successTime; //发薪成功操作时间
    /**
     * Declared separately from the field of the same name in BillWithNoDetail; the two subclasses
     * do not share it.
     */
    private List<BillWithPlan> drawalFlow; //账单进度集合

    public BillWithOkDetail() {
    }

    /**
     * Forwards all fourteen arguments to BillDetailsInfo unchanged and leaves target, successTime
     * and drawalFlow null.
     */
    public BillWithOkDetail( String address, String name, String orderNo, String reimburseUuid, long totalSalary, String workRecordUuid, String workerName,
                             String workerUuid, String headImg, String remark, String path,
                            String usetime, int state, int workerCount) {
        super(address, name, orderNo, reimburseUuid, totalSalary, workRecordUuid, workerName, workerUuid, headImg, remark, path, usetime, state, workerCount);
    }

    /**
     * Implicitly calls the superclass no-argument constructor, so the inherited bill fields get
     * only what that constructor gives them, and drawalFlow stays null.
     */
    public BillWithOkDetail(String target, String successTime) {
        this.target = target;
        this.successTime = successTime;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getSuccessTime() {
        return successTime;
    }

    public void setSuccessTime(String successTime) {
        this.successTime = successTime;
    }

    /**
     * Like the two-argument form but also stores the progress list by reference.
     */
    public BillWithOkDetail(String target, String successTime, List<BillWithPlan> drawalFlow) {
        this.target = target;
        this.successTime = successTime;
        this.drawalFlow = drawalFlow;
    }

    public List<BillWithPlan> getDrawalFlow() {
        return drawalFlow;
    }

    public void setDrawalFlow(List<BillWithPlan> drawalFlow) {
        this.drawalFlow = drawalFlow;
    }
}
