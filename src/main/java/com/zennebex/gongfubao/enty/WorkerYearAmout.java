package com.zennebex.gongfubao.enty;

/**
 * Yearly counterpart of WorkerMonthAmout, with a year instead of a month and no record; the same
 * null rule for the boxed Doubles applies.
 */
public class WorkerYearAmout  extends BaseEntity{

	/**
	 * 劳务量
	 */
	private Double labor;
	
	/**
	 * 年度金额
	 */
	private Double amout;
	
	/**
	 * 已结算金额
	 */
	private Double areadyAmout;
	
	/**
	 * 年份
	 */
	private String year;

	/**
	 * @return the labor
	 */
	public Double getLabor() {
		return labor;
	}

	/**
	 * @param labor the labor to set
	 */
	public void setLabor(Double labor) {
		this.labor = labor;
	}

	/**
	 * @return the amout
	 */
	public Double getAmout() {
		return amout;
	}

	/**
	 * @param amout the amout to set 
	 */
	public void setAmout(Double amout) {
		this.amout = amout;
	}

	/**
	 * @return the areadyAmout
	 */
	public Double getAreadyAmout() {
		return areadyAmout;
	}

	/**
	 * @param areadyAmout the areadyAmout to set
	 */
	public void setAreadyAmout(Double areadyAmout) {
		this.areadyAmout = areadyAmout;
	}

	/**
	 * @return the year
	 */
	public String getYear() {
		return year;
	}

	/**
	 * @param year the year to set
	 */
	public void setYear(String year) {
		this.year = year;
	}

	/**
	 * The three Doubles are adjacent, so callers must keep them in the order labor, amout,
	 * areadyAmout.
	 */
	public WorkerYearAmout(Double labor, Double amout, Double areadyAmout,
			String year) {
		super();
		this.labor = labor;
		this.amout = amout;
		this.areadyAmout = areadyAmout;
		this.year = year;
	}

	public WorkerYearAmout() {
		super();
	}
	
	
	
}
