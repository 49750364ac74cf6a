/*
 * Describes one function entry with a UUID, an image path, a title, a remark, a date and an
 * integer type. It is filled through the six-argument constructor or setters, and main-page data
 * holds it as a list.
 */
package com.zennebex.gongfubao.enty;

public class FunctionInfo extends BaseEntity {
	/**
	 * Fixed at 1L, so serialized forms keep matching as long as this value is left unchanged.
	 */
	private static final long serialVersionUID = 1L;

	private String uuid;

	private String imageForAndroid;  //图片路径

	private String title;  //标题

	private String remark;  //描叙

	private String date; //时间

	/**
	 * Filled by the constructor parameter named type and read through getFunction_type.
	 */
	private int function_type;

	/**
	 * Leaves the Strings null and function_type at 0.
	 */
	public FunctionInfo() {

	}

	public FunctionInfo(String uuid, String imageForAndroid, String title, String remark, String date,int type) {
		this.uuid = uuid;
		this.imageForAndroid = imageForAndroid;
		this.title = title;
		this.remark = remark;
		this.date = date;
		function_type=type;

	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getImageForAndroid() {
		return imageForAndroid;
	}

	public void setImageForAndroid(String imageForAndroid) {
		this.imageForAndroid = imageForAndroid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	/**
	 * Static accessor returning the constant 1L; it reads no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public int getFunction_type() {
		return function_type;
	}

	public void setFunction_type(int function_type) {
		this.function_type = function_type;
	}
}
