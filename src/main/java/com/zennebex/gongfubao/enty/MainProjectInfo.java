/*
 * Holds two nested parts, manager and worker, each of which is either set or null; their public
 * fields are read directly.
 */
package com.zennebex.gongfubao.enty;

/**
 * 首页的项目：管理者看最近的项目，工人看最近的工时与工资
 */
public class MainProjectInfo extends BaseEntity {
    private Manager manager;
    private Worker worker;

    public Manager getManager() {
        return manager;
    }

    public Worker getWorker() {
        return worker;
    }

    public static class Manager extends BaseEntity {
        public String projectName;
        public String isCount;
        public String projectUuid;
    }

    public static class Worker extends BaseEntity {
        /**
         * workDay and price are doubles, while isCount and lastcountday are kept as strings.
         */
        public double workDay;
        public String isCount;
        public double price;
        public String projectUuid;
        public String lastcountday;
    }
}
