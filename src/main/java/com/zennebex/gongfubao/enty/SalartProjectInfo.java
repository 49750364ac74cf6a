/*
 * Salary summary for a project: id, name, last salary date as text, member and salary counts, and
 * the member list.
 */
package com.zennebex.gongfubao.enty;

import java.util.List;

public class SalartProjectInfo extends BaseEntity {
    private String uuid;
    private String projectName;
    private String lastSalyDate;
    /**
     * memberCount is a separate field, so it need not equal the size of the member list.
     */
    private int memberCount;
    private int salyCounts;
    private List<Member> member;

    public String getUuid() {
        return uuid;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getLastSalyDate() {
        return lastSalyDate;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public int getSalyCounts() {
        return salyCounts;
    }

    public List<Member> getMember() {
        return member;
    }
}
