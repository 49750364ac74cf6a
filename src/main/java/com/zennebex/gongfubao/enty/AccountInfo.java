/*
 * Holds one payout account record: a type code, a card number, display images, owner details and a
 * prompt text, plus a selection flag.
 */
package com.zennebex.gongfubao.enty;

/**
 * 收工资的账户：工付宝账户（receiverType 1）或银行卡
 */
public class AccountInfo extends BaseEntity {
    /**
     * status and isSelect are the only fields with setters; every other field is read-only here
     * and keeps its Java default (0 or null) unless it is filled in from outside this class.
     */
    private int status;
    private int receiverType;
    private String bankCardCode;
    private String imgUrl;
    private String name;
    private String cardType;
    private String userName;
    private String logoImage;
    private String mobile;
    private String userUuid;
    private String prompt;
    /**
     * Selection flag read through isSelect() and written through setSelect(boolean); it starts as
     * false.
     */
    private boolean isSelect;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getReceiverType() {
        return receiverType;
    }

    public String getBankCardCode() {
        return bankCardCode;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public String getCardType() {
        return cardType;
    }

    public String getUserName() {
        return userName;
    }

    public String getLogoImage() {
        return logoImage;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public String getPrompt() {
        return prompt;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
