/*
 * Read-only entry for a project lead: manager id and name, avatar URL and rank.
 */
package com.zennebex.gongfubao.enty;

/**
 * 项目负责人；rank 1 管理员, 2 轻包老板, 3 项目经理, 4 代班
 */
public class ProjectContentInfo extends BaseEntity {
    private String managerId;
    private String managerName;
    private String headPortal;
    /**
     * rank is a String, so checks against the numbered roles above compare text.
     */
    private String rank;

    public String getManagerId() {
        return managerId;
    }

    public String getManagerName() {
        return managerName;
    }

    public String getHeadPortal() {
        return headPortal;
    }

    public String getRank() {
        return rank;
    }
}
