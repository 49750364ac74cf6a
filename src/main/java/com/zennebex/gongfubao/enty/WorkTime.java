/*
 * Pairs a day string with a separate string for display; both are free text, and nothing here ties
 * one to the other.
 */
package com.zennebex.gongfubao.enty;

public class WorkTime extends BaseEntity{

	private String day;
	
	private String showDay;

	public WorkTime() {
	}

	public WorkTime(String day, String showDay) {
		super();
		this.day = day;
		this.showDay = showDay;
	}

	public String getDay() {
		return day;
	}

	public void setDay(String day) {
		this.day = day;
	}

	public String getShowDay() {
		return showDay;
	}

	public void setShowDay(String showDay) {
		this.showDay = showDay;
	}
	
	
}
