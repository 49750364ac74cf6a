/*
 * Wraps a list of payment rows so it can be sent as a single object.
 */
package com.zennebex.gongfubao.enty;

import java.util.List;

public class PayMentOutList extends BaseEntity{
    private List<PayMentListInfo> paymentList;

    public PayMentOutList() {
    }

    /**
     * Keeps the passed list itself, not a copy.
     */
    public PayMentOutList(List<PayMentListInfo> paymentList) {
        this.paymentList = paymentList;
    }

    public List<PayMentListInfo> getPaymentList() {
        return paymentList;
    }

    public void setPaymentList(List<PayMentListInfo> paymentList) {
        this.paymentList = paymentList;
    }
}
