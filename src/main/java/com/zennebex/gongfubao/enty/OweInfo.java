/*
 * Mutable record of a name, a money amount and an owed state, all strings with plain getters and
 * setters.
 */
package com.zennebex.gongfubao.enty;

public class OweInfo extends BaseEntity {
    private String name;
    /**
     * money is text, so any arithmetic on it needs parsing first.
     */
    private String money;
    private String oweState;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getOweState() {
        return oweState;
    }

    public void setOweState(String oweState) {
        this.oweState = oweState;
    }
}
