package com.zennebex.gongfubao.enty;

/**
 * The month and year summaries are held by reference, so later changes made to those objects show
 * up here.
 */
public class WorkerMoneyInfo extends BaseEntity{

	/**
	 *月度收入细节
	 */
	private WorkerMonthAmout monthAmout;
	
	/**
	 * 最近年度收入细节
	 */
    private WorkerYearAmout yearAmout;

    /**
     * 钱包金额
     */
	private String userAccount;

	public WorkerMoneyInfo() {
		super();
	}

	/**
	 * userAccount is text, so it must be parsed before any arithmetic.
	 */
	public WorkerMoneyInfo(WorkerMonthAmout monthAmout,
			WorkerYearAmout yearAmout,String userAccount) {
		super();
		this.monthAmout = monthAmout;
		this.yearAmout = yearAmout;
		this.userAccount=userAccount;
	}

	/**
	 * @return the monthAmout
	 */
	public WorkerMonthAmout getMonthAmout() {
		return monthAmout;
	}

	/**
	 * @param monthAmout the monthAmout to set
	 */
	public void setMonthAmout(WorkerMonthAmout monthAmout) {
		this.monthAmout = monthAmout;
	}

	/**
	 * @return the yearAmout
	 */
	public WorkerYearAmout getYearAmout() {
		return yearAmout;
	}

	/**
	 * @param yearAmout the yearAmout to set
	 */
	public void setYearAmout(WorkerYearAmout yearAmout) {
		this.yearAmout = yearAmout;
	}

	/**
	 * @return the userAccount
	 */
	public String getUserAccount() {
		return userAccount;
	}

	/**
	 * @param userAccount the userAccount to set
	 */
	public void setUserAccount(String userAccount) {
		this.userAccount = userAccount;
	}

	
}
