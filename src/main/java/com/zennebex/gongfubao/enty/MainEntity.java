/*
 * Bundles the main-page data into one object: user info, loan application info, bill count info,
 * project info and a list of function entries. Each part is held by reference as given, and the
 * inherited toString turns the whole object into JSON.
 */
package com.zennebex.gongfubao.enty;

import java.util.List;

public class MainEntity extends  BaseEntity {
    private UserMainInfo userInfo;

    /**
     * Holds an ApplyLoanInfo, the count-plus-list wrapper, not a single LoanInfo.
     */
    private ApplyLoanInfo loanInfo;

    private MainBillInfo billInfo;

    private MainProjectInfo projectInfo;

    /**
     * A list of FunctionInfo entries, kept as the same list object passed in.
     */
    private List<FunctionInfo> functionInfo;

    /**
     * Every part stays null until its setter is called.
     */
    public MainEntity() {
    }

    /**
     * Order is user, loan, bill, project, function list; all are stored without copying.
     */
    public MainEntity(UserMainInfo userInfo, ApplyLoanInfo loanInfo, MainBillInfo billInfo, MainProjectInfo projectInfo, List<FunctionInfo> functionInfo) {
        this.userInfo = userInfo;
        this.loanInfo = loanInfo;
        this.billInfo = billInfo;
        this.projectInfo = projectInfo;
        this.functionInfo = functionInfo;
    }

    public UserMainInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserMainInfo userInfo) {
        this.userInfo = userInfo;
    }

    public ApplyLoanInfo getLoanInfo() {
        return loanInfo;
    }

    public void setLoanInfo(ApplyLoanInfo loanInfo) {
        this.loanInfo = loanInfo;
    }


    public MainBillInfo getBillInfo() {
        return billInfo;
    }

    public void setBillInfo(MainBillInfo billInfo) {
        this.billInfo = billInfo;
    }

    public MainProjectInfo getProjectInfo() {
        return projectInfo;
    }

    public void setProjectInfo(MainProjectInfo projectInfo) {
        this.projectInfo = projectInfo;
    }

    public List<FunctionInfo> getFunctionInfo() {
        return functionInfo;
    }

    public void setFunctionInfo(List<FunctionInfo> functionInfo) {
        this.functionInfo = functionInfo;
    }
}
