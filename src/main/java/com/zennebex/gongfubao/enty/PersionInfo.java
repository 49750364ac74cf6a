/*
 * Holds one person's money and labor figures as a plain mutable bean on top of MinEntity. Callers
 * either build it empty and fill it through setters, or set every field at once through the
 * thirteen-argument constructor. Amounts come in two forms, money as a String and the totals,
 * labor and price as doubles, and nothing here keeps them in step.
 */
package com.zennebex.gongfubao.enty;

public class PersionInfo extends MinEntity {

	private String mobile;
	
	private String operationTime;
	
	private String money;
	
	private double totalAmout;
	
	private double alredayAmout;
	
	private double labor;
	
	private double price;
	
	private String headPortrait;
	
	private String lastCountMonth;
	
	private String isReal;
	
	/**
	 * Starts false, so a fresh object is unselected until setSelect or the full constructor says
	 * otherwise.
	 */
	private boolean isSelect = false;
	
	private String nickName;
	
	private String name;
	
	
	public PersionInfo() {
		
	}

	/**
	 * Copies each argument into its field in parameter order. Swapping two adjacent doubles or
	 * Strings, such as totalAmout and alredayAmout, still compiles and silently stores the wrong
	 * values.
	 */
	public PersionInfo(String mobile, String operationTime, String money,
			double totalAmout, double alredayAmout, double labor, double price,
			String headPortrait, String lastCountMonth, String isReal,boolean isSelect,String nickName,String name) {
		super();
		this.mobile = mobile;
		this.operationTime = operationTime;
		this.money = money;
		this.totalAmout = totalAmout;
		this.alredayAmout = alredayAmout;
		this.labor = labor;
		this.price = price;
		this.headPortrait = headPortrait;
		this.lastCountMonth = lastCountMonth;
		this.isReal = isReal;
		this.isSelect = isSelect;
		this.nickName=nickName;
		this.name=name;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getOperationTime() {
		return operationTime;
	}

	public void setOperationTime(String operationTime) {
		this.operationTime = operationTime;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public double getTotalAmout() {
		return totalAmout;
	}

	public void setTotalAmout(double totalAmout) {
		this.totalAmout = totalAmout;
	}

	public double getAlredayAmout() {
		return alredayAmout;
	}

	public void setAlredayAmout(double alredayAmout) {
		this.alredayAmout = alredayAmout;
	}

	public double getLabor() {
		return labor;
	}

	public void setLabor(double labor) {
		this.labor = labor;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public String getHeadPortrait() {
		return headPortrait;
	}

	public void setHeadPortrait(String headPortrait) {
		this.headPortrait = headPortrait;
	}

	public String getLastCountMonth() {
		return lastCountMonth;
	}

	public void setLastCountMonth(String lastCountMonth) {
		this.lastCountMonth = lastCountMonth;
	}

	public String getIsReal() {
		return isReal;
	}

	public void setIsReal(String isReal) {
		this.isReal = isReal;
	}

	/**
	 * Under the JavaBean naming rule, the isSelect/setSelect pair exposes the property as select,
	 * not isSelect.
	 */
	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	/**
	 * Overrides MinEntity's accessor but reads this class's own name field, so callers get the
	 * value set through setName or the constructor here.
	 */
	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	
}
