package com.zennebex.gongfubao.enty;

/**
 * No field is checked or converted on the way in or out.
 */
public class UserMainInfo extends BaseEntity{
	/**
	 * 金额合算
	 */
	private double amountsum;

	/**
	 * 头像
	 */
	private String headUrl;

	/**
	 * 电话号码
	 */
	private String mobile;
	
	/**
	 * 姓名
	 */
	private String name;
	
	/**
	 * 是否是管理员
	 */
	private int managerFalg;
	
	/**
	 * 用户ID
	 */
	private String userUuid;

	/**
	 * Primitive, so an unset role reads back as 0, unlike the nullable Integer in UserInfo.
	 */
	private int  userRole;
	/**
	 * 是否绑定了银行卡
	 */
	private int isBindCard;

	/**
	 * 城市编码
	 */
    private String cityCode;

	/**
	 * 身份证号
	 */
	private String idcard;

    //昵称
    private String nickName;

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

    /**
     * Argument order follows the field order. managerFalg, userRole and isBindCard are adjacent
     * ints, and mobile and name are adjacent Strings, so a swapped argument still compiles.
     */
    public UserMainInfo(double amountsum, String headUrl, String mobile,
                        String name, int managerFalg, String userUuid, int userRole,
                        int isBindCard, String cityCode, String idcard, String nickName) {
        super();
        this.amountsum = amountsum;
        this.headUrl = headUrl;
        this.mobile = mobile;
        this.name = name;
        this.managerFalg = managerFalg;
        this.userUuid = userUuid;
        this.userRole = userRole;
        this.isBindCard = isBindCard;
        this.cityCode = cityCode;
        this.idcard = idcard;
        this.nickName = nickName;
    }

	public UserMainInfo() {
		super();
	}


	/**
	 * Same as the longer constructor without nickName, which stays null until setNickName is
	 * called.
	 */
	public UserMainInfo(double amountsum,  String headUrl,

			String mobile, String name, int managerFalg, String userUuid,
			int userRole, int isBindCard, String cityCode, String idcard) {
		super();
		this.amountsum = amountsum;
		this.headUrl = headUrl;
		this.mobile = mobile;
		this.name = name;
		this.managerFalg = managerFalg;
		this.userUuid = userUuid;
		this.userRole = userRole;
		this.isBindCard = isBindCard;
		this.cityCode = cityCode;
		this.idcard = idcard;
	}

	/**
	 * @return the amountsum
	 */
	public double getAmountsum() {
		return amountsum;
	}

	/**
	 * @param amountsum the amountsum to set
	 */
	public void setAmountsum(double amountsum) {
		this.amountsum = amountsum;
	}

	/**
	 * @return the headUrl
	 */
	public String getHeadUrl() {
		return headUrl;
	}

	/**
	 * @param headUrl the headUrl to set
	 */
	public void setHeadUrl(String headUrl) {
		this.headUrl = headUrl;
	}

	/**
	 * @return the mobile
	 */
	public String getMobile() {
		return mobile;
	}

	/**
	 * @param mobile the mobile to set
	 */
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the managerFalg
	 */
	public int getManagerFalg() {
		return managerFalg;
	}

	/**
	 * @param managerFalg the managerFalg to set
	 */
	public void setManagerFalg(int managerFalg) {
		this.managerFalg = managerFalg;
	}

	/**
	 * @return the userUuid
	 */
	public String getUserUuid() {
		return userUuid;
	}

	/**
	 * @param userUuid the userUuid to set
	 */
	public void setUserUuid(String userUuid) {
		this.userUuid = userUuid;
	}

	/**
	 * @return the userRole
	 */
	public int getUserRole() {
		return userRole;
	}

	/**
	 * @param userRole the userRole to set
	 */
	public void setUserRole(int userRole) {
		this.userRole = userRole;
	}

	/**
	 * @return the isBindCard
	 */
	public int getIsBindCard() {
		return isBindCard;
	}

	/**
	 * @param isBindCard the isBindCard to set
	 */
	public void setIsBindCard(int isBindCard) {
		this.isBindCard = isBindCard;
	}

	/**
	 * @return the cityCode
	 */
	public String getCityCode() {
		return cityCode;
	}

	/**
	 * @param cityCode the cityCode to set
	 */
	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	/**
	 * @return the idcard
	 */
	public String getIdcard() {
		return idcard;
	}

	/**
	 * @param idcard the idcard to set
	 */
	public void setIdcard(String idcard) {
		this.idcard = idcard;
	}
}
