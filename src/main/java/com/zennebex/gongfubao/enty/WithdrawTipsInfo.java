/*
 * Carries two strings for withdrawal tips, an allowed time window and a minimum limit, both kept
 * as text rather than numbers.
 */
package com.zennebex.gongfubao.enty;

public class WithdrawTipsInfo extends BaseEntity{

	/**
	 * 可提现时间段
	 */
	private String drawTime;
	
	/**
	 * 最低提现限制
	 */
	private String drawLimit;

	public WithdrawTipsInfo() {
	}

	/**
	 * Takes drawLimit first, the reverse of the field order, so passing the two arguments swapped
	 * compiles silently.
	 */
	public WithdrawTipsInfo(String drawLimit, String drawTime) {
		super();
		this.drawLimit = drawLimit;
		this.drawTime = drawTime;
	}

	public String getDrawLimit() {
		return drawLimit;
	}

	public void setDrawLimit(String drawLimit) {
		this.drawLimit = drawLimit;
	}

	public String getDrawTime() {
		return drawTime;
	}

	public void setDrawTime(String drawTime) {
		this.drawTime = drawTime;
	}

	
	
	
	
}
