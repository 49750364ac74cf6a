/*
 * Withdrawal card record: card number, bank code and name, id card number, real name, logo and a
 * boolean flag.
 */
package com.zennebex.gongfubao.enty;

/**
 * 提现的银行卡；js 为建设银行卡
 */
public class WithDrawInfo extends BaseEntity {
    /**
     * Bank code, bank name, logo and js have setters; the card number, id card and real name can
     * only be read.
     */
    private String bankCardCode;
    private String bankCode;
    private String bankName;
    private String idcard;
    private String realname;
    private String logo;
    /**
     * Stays false unless setJs(true) is called.
     */
    private boolean js;

    public String getBankCardCode() {
        return bankCardCode;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getRealname() {
        return realname;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public boolean isJs() {
        return js;
    }

    public void setJs(boolean js) {
        this.js = js;
    }
}
