package com.zennebex.gongfubao.enty;

import java.util.List;

/**
 * 发薪成功的实体类
 */
public class BillPayOkInfo extends BillDetailsInfo{

    /**
     * Null unless it is set via the list constructor or the setter.
     */
    private List<WorkerRecords> workerRecords;

    /**
     * Leaves both the worker list and all inherited bill fields at their defaults.
     */
    public BillPayOkInfo(){

    }

    public List<WorkerRecords> getWorkerRecords() {
        return workerRecords;
    }

    public void setWorkerRecords(List<WorkerRecords> workerRecords) {
        this.workerRecords = workerRecords;
    }

    /**
     * Only the worker list is set; inherited bill fields keep the defaults of the superclass
     * no-argument constructor.
     */
    public BillPayOkInfo(List<WorkerRecords> workerRecords) {
        this.workerRecords = workerRecords;
    }

    /**
     * Passes all bill fields up to BillDetailsInfo in this order and leaves workerRecords null.
     */
    public BillPayOkInfo(String address, String name, String orderNo, String reimburseUuid, long totalSalary, String workRecordUuid, String workerName, String workerUuid, String headImg, String remark, String path, String usetime, int state, int workerCount) {
        super(address, name, orderNo, reimburseUuid, totalSalary, workRecordUuid, workerName, workerUuid, headImg, remark, path, usetime, state, workerCount);
    }

    /**
     * One worker's share of a payment. It is static, so it can be built without an enclosing
     * BillPayOkInfo.
     */
    public static class WorkerRecords extends BaseEntity{
        private String workRecordUuid;
        private String workerUuid;
        private String workerName;
        /**
         * The amount is kept as a String exactly as given; nothing here parses or totals it.
         */
        private String workerAmount;
        private String payerUuid;
        private String  workerHeadUrl;
        private String nickName;

        public WorkerRecords() {
        }

        public WorkerRecords(String workRecordUuid, String workerUuid, String workerName, String workerAmount, String payerUuid, String workerHeadUrl, String nickName) {
            this.workRecordUuid = workRecordUuid;
            this.workerUuid = workerUuid;
            this.workerName = workerName;
            this.workerAmount = workerAmount;
            this.payerUuid = payerUuid;
            this.workerHeadUrl = workerHeadUrl;
            this.nickName = nickName;
        }

        public String getWorkRecordUuid() {
            return workRecordUuid;
        }

        public void setWorkRecordUuid(String workRecordUuid) {
            this.workRecordUuid = workRecordUuid;
        }

        public String getWorkerUuid() {
            return workerUuid;
        }

        public void setWorkerUuid(String workerUuid) {
            this.workerUuid = workerUuid;
        }

        public String getWorkerName() {
            return workerName;
        }

        public void setWorkerName(String workerName) {
            this.workerName = workerName;
        }

        public String getWorkerAmount() {
            return workerAmount;
        }

        public void setWorkerAmount(String workerAmount) {
            this.workerAmount = workerAmount;
        }

        public String getPayerUuid() {
            return payerUuid;
        }

        public void setPayerUuid(String payerUuid) {
            this.payerUuid = payerUuid;
        }

        public String getWorkerHeadUrl() {
            return workerHeadUrl;
        }

        public void setWorkerHeadUrl(String workerHeadUrl) {
            this.workerHeadUrl = workerHeadUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

    }
}
