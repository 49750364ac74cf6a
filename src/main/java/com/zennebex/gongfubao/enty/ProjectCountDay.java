/*
 * Wraps a list of WorkTime entries as a bean. The list is stored and returned by reference, so
 * callers share it and can change it.
 */
package com.zennebex.gongfubao.enty;

import java.util.List;

public class ProjectCountDay extends BaseEntity{
	
	private List<WorkTime> daylist;

	public ProjectCountDay() {
	}

	public ProjectCountDay(List<WorkTime> daylist) {
		super();
		this.daylist = daylist;
	}

	public List<WorkTime> getDaylist() {
		return daylist;
	}

	public void setDaylist(List<WorkTime> daylist) {
		this.daylist = daylist;
	}
	
	

}
