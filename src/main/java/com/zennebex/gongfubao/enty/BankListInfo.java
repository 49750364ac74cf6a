/*
 * Describes one bank card in a selectable list: its owner name, ID card, card code, card type,
 * last code, two image fields and two UUIDs. A check flag marks selection. Each field has a plain
 * getter and setter, and the full constructor takes every field at once.
 */
package com.zennebex.gongfubao.enty;

public class BankListInfo extends BaseEntity {
    private String bankInfoUuid;
    private String name;
    /**
     * Separate from imgUrl below: the two fields differ only in letter case and have their own
     * getImgurl and getImgUrl accessors, so setting one leaves the other unchanged.
     */
    private String imgurl;
    private String idcard;
    private String bankCardCode;
    /**
     * Accessed as isCheck() and setCheck(), so the bean property is named check.
     */
    private boolean isCheck;
    private String imgUrl;
    private String cardType;
    private String lastCode;
    private String bankCardUuid;

    /**
     * Leaves every String null and isCheck false.
     */
    public BankListInfo() {
    }

    /**
     * Arguments are stored by position; imgurl comes before idcard while imgUrl comes after
     * isCheck. Both are Strings, so the compiler will not catch the two being swapped.
     */
    public BankListInfo(String bankInfoUuid, String name, String imgurl, String idcard, String bankCardCode, boolean isCheck, String imgUrl, String cardType, String lastCode, String bankCardUuid) {
        this.bankInfoUuid = bankInfoUuid;
        this.name = name;
        this.imgurl = imgurl;
        this.idcard = idcard;
        this.bankCardCode = bankCardCode;
        this.isCheck = isCheck;
        this.imgUrl = imgUrl;
        this.cardType = cardType;
        this.lastCode = lastCode;
        this.bankCardUuid = bankCardUuid;
    }

    public String getBankInfoUuid() {
        return bankInfoUuid;
    }

    public void setBankInfoUuid(String bankInfoUuid) {
        this.bankInfoUuid = bankInfoUuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getBankCardCode() {
        return bankCardCode;
    }

    public void setBankCardCode(String bankCardCode) {
        this.bankCardCode = bankCardCode;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getLastCode() {
        return lastCode;
    }

    public void setLastCode(String lastCode) {
        this.lastCode = lastCode;
    }

    public String getBankCardUuid() {
        return bankCardUuid;
    }

    public void setBankCardUuid(String bankCardUuid) {
        this.bankCardUuid = bankCardUuid;
    }
}
