package com.zennebex.gongfubao.enty;

/**
 * Amounts are boxed Doubles, so an unset value reads back as null. Unboxing it, as in double d =
 * getAmout(), throws NullPointerException.
 */
public class WorkerMonthAmout extends BaseEntity{

	/**
	 * 劳务量
	 */
	private Double labor;
	
	/**
	 * 本月金额
	 */
	private Double amout;
	
	/**
	 * 已结算金额
	 */
	private Double areadyAmout;
	
	/**
	 * 结算记录
	 */
	private String record;
	
	/**
	 * 月份
	 */
	private String month;

	public WorkerMonthAmout() {
		super();
	}

	/**
	 * labor, amout and areadyAmout are adjacent Doubles, so a swapped argument compiles and
	 * silently mixes the values.
	 */
	public WorkerMonthAmout(Double labor, Double amout, Double areadyAmout,
			String record, String month) {
		super();
		this.labor = labor;
		this.amout = amout;
		this.areadyAmout = areadyAmout;
		this.record = record;
		this.month = month;
	}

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
	 * @return the record
	 */
	public String getRecord() {
		return record;
	}

	/**
	 * @param record the record to set
	 */
	public void setRecord(String record) {
		this.record = record;
	}

	/**
	 * @return the month
	 */
	public String getMonth() {
		return month;
	}

	/**
	 * @param month the month to set
	 */
	public void setMonth(String month) {
		this.month = month;
	}
	
	
	
}
