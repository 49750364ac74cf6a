/*
 * Describes one granted loan: an amount as a double, a pass day, a user name and a loan code, all
 * held as given. ApplyLoanInfo keeps a list of these in passLoan.
 */
package com.zennebex.gongfubao.enty;

public class LoanInfo extends BaseEntity{
    private double amount;
    private String passday;
    private String username;
    private String loancode;

    /**
     * Leaves the amount at 0.0 and the three Strings null.
     */
    public LoanInfo() {
    }

    /**
     * Arguments are assigned by position: amount, passday, username, loancode.
     */
    public LoanInfo(double amount, String passday, String username, String loancode) {
        this.amount = amount;
        this.passday = passday;
        this.username = username;
        this.loancode = loancode;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getPassday() {
        return passday;
    }

    public void setPassday(String passday) {
        this.passday = passday;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getLoancode() {
        return loancode;
    }

    public void setLoancode(String loancode) {
        this.loancode = loancode;
    }
}
