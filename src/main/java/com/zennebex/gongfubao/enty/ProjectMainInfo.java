/*
 * Adds a project's creator, company, dates, count type and three lists of managers, payments and
 * laborers to ProjectInfo's name, member count and checked flag. Dates are kept as Strings, and
 * nothing checks their format or order, such as startday coming before endday.
 */
package com.zennebex.gongfubao.enty;

import java.util.List;

public class ProjectMainInfo extends ProjectInfo {

	/**
	 * 记录ID
	 */
	private String uuid;

	/**
	 * 创建人
	 */
	private String creatorName;

	/**
	 * 创建人昵称
	 */
	private String creatorNickName;

	/**
	 * 企业名称
	 */
	private String companyName;

	/**
	 * 最后结算日期
	 */
	private String lastcountday;

	/**
	 * 项目开始日期
	 */
	private String startday;

	/**
	 * 项目结束日期
	 */
	private String endday;

	/**
	 * 项目计算类型
	 */
	private Integer counttype;

	/**
	 * 项目管理员
	 */
	private List<ProjectContentInfo> managerList;

	/**
	 * 支付列表
	 */
	private List<PayListInfo> payList;

	/**
	 * 工人信息
	 */
	private List<LaborInfo> laborInfo;

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getCreatorName() {
		return creatorName;
	}

	public void setCreatorName(String creatorName) {
		this.creatorName = creatorName;
	}

	public String getCreatorNickName() {
		return creatorNickName;
	}

	public void setCreatorNickName(String creatorNickName) {
		this.creatorNickName = creatorNickName;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getLastcountday() {
		return lastcountday;
	}

	public void setLastcountday(String lastcountday) {
		this.lastcountday = lastcountday;
	}

	public String getStartday() {
		return startday;
	}

	public void setStartday(String startday) {
		this.startday = startday;
	}

	public String getEndday() {
		return endday;
	}

	public void setEndday(String endday) {
		this.endday = endday;
	}

	/**
	 * Returns an Integer that stays null until set; unboxing it to int in the caller then throws
	 * NullPointerException.
	 */
	public Integer getCounttype() {
		return counttype;
	}

	public void setCounttype(Integer counttype) {
		this.counttype = counttype;
	}

	/**
	 * This getter, like the payment and laborer list getters, hands back the stored list itself,
	 * so adding to the result changes this object's list.
	 */
	public List<ProjectContentInfo> getManagerList() {
		return managerList;
	}

	public void setManagerList(List<ProjectContentInfo> managerList) {
		this.managerList = managerList;
	}

	public List<PayListInfo> getPayList() {
		return payList;
	}

	public void setPayList(List<PayListInfo> payList) {
		this.payList = payList;
	}

	public List<LaborInfo> getLaborInfo() {
		return laborInfo;
	}

	public void setLaborInfo(List<LaborInfo> laborInfo) {
		this.laborInfo = laborInfo;
	}

	/**
	 * Calls the no-argument ProjectInfo constructor, so projectName stays null, membercount 0 and
	 * isChecked false until the inherited setters are used. The three lists are kept by reference.
	 */
	public ProjectMainInfo(String uuid, String creatorName, String creatorNickName, String companyName,
			String lastcountday, String startday, String endday, Integer counttype,
						   List<ProjectContentInfo> managerList, List<PayListInfo> payList, List<LaborInfo> laborInfo) {
		super();
		this.uuid = uuid;
		this.creatorName = creatorName;
		this.creatorNickName = creatorNickName;
		this.companyName = companyName;
		this.lastcountday = lastcountday;
		this.startday = startday;
		this.endday = endday;
		this.counttype = counttype;
		this.managerList = managerList;
		this.payList = payList;
		this.laborInfo = laborInfo;
	}

	/**
	 * Leaves every field null or at its default, ready to be filled through setters.
	 */
	public ProjectMainInfo() {
		super();
	}

}
