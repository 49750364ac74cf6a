/*
 * Holds one bank entry: the bank name, a number, an operation time, a card type and an optional
 * pinyin abbreviation. Values come in through the constructors or the setters.
 */
package com.zennebex.gongfubao.enty;

public class BankInfo extends MinEntity{
    /*
     * 申请的银行
     * */
    private String BankName;

    /**
     * Read and written only through getPhoneNumber and setPhoneNumber, so its bean property name
     * is phoneNumber, not number.
     */
    private String number;

    private String operationTime;

    private String cardType;

    private  String pinYinName;//拼音简写

    public String getPhoneNumber() {
        return number;
    }

    /**
     * Leaves every field null, including the bank name, which no setter can fill later.
     */
    public BankInfo() {
    }

    public void setPhoneNumber(String number) {
        this.number = number;
    }



    public String getOperationTime() {
        return operationTime;
    }

    public BankInfo(String bankName) {
        BankName = bankName;
    }


    public BankInfo(String bankName, String number, String operationTime, String cardType, String pinYinName) {
        BankName = bankName;
        this.number = number;
        this.operationTime = operationTime;
        this.cardType = cardType;
        this.pinYinName = pinYinName;
    }

    /**
     * Same as the five-argument form but leaves pinYinName null.
     */
    public BankInfo(String bankName, String number, String operationTime, String cardType) {
        BankName = bankName;
        this.number = number;
        this.operationTime = operationTime;
        this.cardType = cardType;
    }



    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getPinYinName() {
        return pinYinName;
    }

    public void setPinYinName(String pinYinName) {
        this.pinYinName = pinYinName;
    }
}
