/*
 * Holds a loan count and a list of granted loans, rendered as JSON by the inherited toString.
 */
package com.zennebex.gongfubao.enty;

import java.util.List;

public class ApplyLoanInfo extends BaseEntity{
    private int loanCount;
    private List<LoanInfo> passLoan; //申请成功额度

    /**
     * Autoboxes the int field, so the result is never null.
     */
    public Integer getLoanCount() {
        return loanCount;
    }

    public void setLoanCount(int loanCount) {
        this.loanCount = loanCount;
    }

    public List<LoanInfo> getPassLoan() {
        return passLoan;
    }

    public void setPassLoan(List<LoanInfo> passLoan) {
        this.passLoan = passLoan;
    }


}
