// Server stand-in model: one user's bill (transfer, withdrawal, red packet, recharge, wages, consumption).
package com.zennebex.gongfubao.server;

import java.util.ArrayList;
import java.util.List;

public class Bill {
    public static final int TRANSFER = 2, WITHDRAW = 3, RED_PACKET = 4, RECHARGE = 5, SALARY = 6, CONSUME = 8;
    static final String[] TYPE_NAMES = {"", "", "转账", "提现", "红包", "充值", "工资", "退款", "消费"};
    static final String[] STATES = {"等待付款", "交易成功", "拒绝付款", "付款失败", "银行处理中", "提现失败", "提现成功", "已取消"};

    public final String uuid = AppServer.newId();
    public final long time = System.currentTimeMillis();
    public long done = time;
    public String owner, other, des, reason = "", loginType = "", project, month = "", target = "", failReason = "";
    public int type, status = 1, over = 1, salaryClear;
    public double amount;
    public Bill link;
    public List<String[]> workers = new ArrayList<>();
    public final List<Object[]> flow = new ArrayList<>();

    public void settle(int state) {
        for (Bill b = this; b != null && b.over == 0; b = b.link) {
            b.status = state;
            b.over = 1;
            b.done = System.currentTimeMillis();
        }
    }
}
