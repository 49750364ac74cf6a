/*
 * Describes one payee: id and names, mobile, two image URLs, a money string, a double price and a
 * selection flag.
 */
package com.zennebex.gongfubao.enty;

public class PayPersionInfo extends BaseEntity {
    private String userUuid;
    private String userName;
    private String nickName;
    private String mobile;
    private String headUrl;
    private String headPortal;
    /**
     * money is the only field with a setter; the others, isSelect included, cannot be changed
     * through this class.
     */
    private String money;
    /**
     * price is a double next to the String money, and nothing here ties the two together.
     */
    private double price;
    private boolean isSelect;

    public String getUserUuid() {
        return userUuid;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getHeadPortal() {
        return headPortal;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public double getPrice() {
        return price;
    }

    public boolean isSelect() {
        return isSelect;
    }
}
