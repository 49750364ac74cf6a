/*
 * Groups ProjectMainInfo lists by role: worker, creator and admin. The class declares no
 * constructor, so all three lists start null and can be filled only through their setters.
 */
package com.zennebex.gongfubao.enty;

import java.util.List;

public class PayTimeInfo extends BaseEntity {
    private List<ProjectMainInfo> worker;
    private List<ProjectMainInfo> creator;
    private List<ProjectMainInfo> admin;

    public List<ProjectMainInfo> getWorker() {
        return worker;
    }

    public void setWorker(List<ProjectMainInfo> worker) {
        this.worker = worker;
    }

    public List<ProjectMainInfo> getCreator() {
        return creator;
    }

    public void setCreator(List<ProjectMainInfo> creator) {
        this.creator = creator;
    }

    public List<ProjectMainInfo> getAdmin() {
        return admin;
    }

    public void setAdmin(List<ProjectMainInfo> admin) {
        this.admin = admin;
    }
}
