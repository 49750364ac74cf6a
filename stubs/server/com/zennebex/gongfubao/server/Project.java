// Server stand-in model: a project with its managers, workers, daily hours and wage payments.
package com.zennebex.gongfubao.server;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public class Project {
    public final String uuid = AppServer.newId();
    public final long created = System.currentTimeMillis();
    public String name, company = "", startday = "", endday = "", creator;
    public int counttype = 1;
    public final Map<String, String> managers = new LinkedHashMap<>();
    public final Map<String, Double> members = new LinkedHashMap<>();
    public final TreeMap<String, Map<String, double[]>> labor = new TreeMap<>();
    public final Map<String, Double> paid = new HashMap<>();
    public final TreeMap<String, Double> payments = new TreeMap<>();
    public long lastPay;
    public int payCount;

    public boolean canManage(String user) {
        return user.equals(creator) || managers.containsKey(user);
    }

    public boolean involves(String user) {
        return canManage(user) || members.containsKey(user);
    }

    public double labor(String worker) {
        double sum = 0;
        for (Map<String, double[]> day : labor.values()) {
            if (day.containsKey(worker)) {
                sum += day.get(worker)[0];
            }
        }
        return sum;
    }

    public double earned(String worker) {
        double sum = 0;
        for (Map<String, double[]> day : labor.values()) {
            if (day.containsKey(worker)) {
                sum += day.get(worker)[0] * day.get(worker)[1];
            }
        }
        return AppServer.round(sum);
    }

    public double paid(String worker) {
        return paid.getOrDefault(worker, 0.0);
    }

    /** The last day with hours of the worker (any worker when null), or "". */
    public String lastDay(String worker) {
        for (String day : labor.descendingKeySet()) {
            if (worker == null || labor.get(day).containsKey(worker)) {
                return day;
            }
        }
        return "";
    }

    public int days(String worker) {
        int count = 0;
        for (Map<String, double[]> day : labor.values()) {
            if (day.containsKey(worker)) {
                count++;
            }
        }
        return count;
    }
}
