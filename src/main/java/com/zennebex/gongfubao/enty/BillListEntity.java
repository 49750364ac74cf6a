/*
 * Splits bills into a pending list and a finished list. Both lists are kept by reference as
 * passed, with no copying.
 */
package com.zennebex.gongfubao.enty;

import java.util.List;

/**
 * 账单列表信息
 */
public class BillListEntity extends BaseEntity {

    private List<BillEntity>peddingList ; //待完成账单集合
    private List<BillEntity>overList ; //已完成账单集合


    /**
     * Both lists stay null until set.
     */
    public BillListEntity() {
    }

    /**
     * The pending list comes first and the finished list second.
     */
    public BillListEntity(List<BillEntity> peddingList, List<BillEntity> overList) {
        this.peddingList = peddingList;
        this.overList = overList;
    }

    public List<BillEntity> getPeddingList() {
        return peddingList;
    }

    public void setPeddingList(List<BillEntity> peddingList) {
        this.peddingList = peddingList;
    }

    public List<BillEntity> getOverList() {
        return overList;
    }

    public void setOverList(List<BillEntity> overList) {
        this.overList = overList;
    }

}
