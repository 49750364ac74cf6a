// Server stand-in model: a user of the app's server and what belongs to the user alone.
package com.zennebex.gongfubao.server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class User {
    public final String uuid = AppServer.newId();
    public final long registerTime = System.currentTimeMillis();
    public String mobile, loginPwd, payPwd, inviteCode, receiveCard;
    public String name = "", nickName = "", headUrl = "", cityCode = "", realName = "", idCard = "";
    public Integer userRole;
    public int loginFails;
    public double balance, redAmount;
    public final List<Card> cards = new ArrayList<>();
    public final List<Money> records = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    public final List<Packet> packets = new ArrayList<>();
    public final List<Loan> loans = new ArrayList<>();
    public final Set<String> usedInvites = new HashSet<>();

    public boolean isReal() {
        return !realName.isEmpty();
    }

    public int managerFalg() {
        return userRole == null ? 0 : userRole == 1 ? 1 : 2;
    }

    public String displayName() {
        return !name.isEmpty() ? name : !nickName.isEmpty() ? nickName : mobile;
    }

    public Card card(String code) {
        for (Card c : cards) {
            if (c.code.equals(code)) {
                return c;
            }
        }
        return null;
    }

    public static class Card {
        public final String uuid = AppServer.newId();
        public final long bindTime = System.currentTimeMillis();
        public String code;
        public String[] bank;
    }

    public static class Money {
        public final long time = System.currentTimeMillis();
        public double amount;
        public String des, img;
    }

    public static class Message {
        public final String uuid = AppServer.newId();
        public final long time = System.currentTimeMillis();
        public String title, content, url = "";
        public int type, winmsdType, status;
    }

    public static class Packet {
        public final long time = System.currentTimeMillis();
        public String from, content;
        public double amount;
    }

    public static class Loan {
        public final String uuid = AppServer.newId();
        public final long time = System.currentTimeMillis();
        public String loancode, username, mobile, remark, month, paytype;
        public double amount;
        public final List<String[]> steps = new ArrayList<>();
    }
}
