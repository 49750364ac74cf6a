package com.zennebex.gongfubao.enty;

import com.zennebex.gongfubao.util.crypto.CryptoUtil;

/**
 * Every field is stored exactly as given except loginPwd, which setLoginPwd transforms before
 * storing.
 */
public class UserInfo extends BaseEntity {
    private static final long serialVersionUID = 1L;
    //唯一ID
    private String uuid;
    //用户名称
    private String name;
    //登陆密码
    private String loginPwd;
    //手机号
    private String mobile;
    //用户状态
    private int status;
    //注册时间
    private long registerTime;
    //安全手势
    private String gesturesPwd;
    //是否设置手势
    private int gesturesPwdState;
    //头像网络地址
    private String headUrl;
    //城市编码
    private String cityCode;
    //是否是管理员
    private int  managerFalg;

    /**
     * Boxed, so a user without a role reads back null; passing that to UserMainInfo.setUserRole,
     * which takes an int, throws NullPointerException on unboxing.
     */
    private Integer  userRole;

    public Integer getUserRole() {
        return userRole;
    }

    public void setUserRole(Integer userRole) {
        this.userRole = userRole;
    }

    // 登录标识符
    private String session;
    private String loginFlag;

    private double amountsum;

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    /**
     * The loginPwd argument is assigned as given, without the encryption that setLoginPwd applies,
     * so it must already be in stored form.
     */
    public UserInfo(String cityCode, String gesturesPwd,
                    int gesturesPwdState, String headUrl, String loginPwd,
                    int managerFalg, String mobile, String name, long registerTime,
                    int status, Integer userRole, String uuid, double amountsum, String session,
                    String loginFlag) {
        super();
        this.cityCode = cityCode;
        this.gesturesPwd = gesturesPwd;
        this.gesturesPwdState = gesturesPwdState;
        this.headUrl = headUrl;
        this.loginPwd = loginPwd;
        this.managerFalg = managerFalg;
        this.mobile = mobile;
        this.name = name;
        this.registerTime = registerTime;
        this.status = status;
        this.userRole = userRole;
        this.uuid = uuid;
        this.amountsum = amountsum;
        this.session = session;
        this.loginFlag = loginFlag;
    }

    public double getAmountsum() {
        return amountsum;
    }

    public void setAmountsum(double amountsum) {
        this.amountsum = amountsum;
    }

    public UserInfo() {
        super();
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
     * @return the gesturesPwd
     */
    public String getGesturesPwd() {
        return gesturesPwd;
    }

    /**
     * @param gesturesPwd the gesturesPwd to set
     */
    public void setGesturesPwd(String gesturesPwd) {
        this.gesturesPwd = gesturesPwd;
    }

    /**
     * @return the gesturesPwdState
     */
    public int getGesturesPwdState() {
        return gesturesPwdState;
    }

    /**
     * @param gesturesPwdState the gesturesPwdState to set
     */
    public void setGesturesPwdState(int gesturesPwdState) {
        this.gesturesPwdState = gesturesPwdState;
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
     * @return the loginPwd
     */
    public String getLoginPwd() {
        // Returns the stored form: the encrypted text when set through setLoginPwd, never the
        // plain password from that path.
        return loginPwd;
    }

    /**
     * Stores the password in encrypted form; null if encryption fails.
     * @param pwd the plain password
     */
    public void setLoginPwd(String pwd) {
        CryptoUtil util= new CryptoUtil();
        String eString=null;
		try {
			// A value that is already encrypted gets encrypted a second time, so feeding
			// getLoginPwd back into this setter changes the stored value.
			eString = util.encrypt(pwd);
		} catch (Exception e) {
			 // The failure is only printed; no exception reaches the caller, who can detect it
			 // only by getLoginPwd returning null.
			 e.printStackTrace();
		}
        this.loginPwd = eString;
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
     * @return the registerTime
     */
    public long getRegisterTime() {
        return registerTime;
    }

    /**
     * @param registerTime the registerTime to set
     */
    public void setRegisterTime(long registerTime) {
        this.registerTime = registerTime;
    }

    /**
     * @return the status
     */
    public int getStatus() {
        return status;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * @return the uuid
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * @param uuid the uuid to set
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * @return the loginFlag
     */
    public String getLoginFlag() {
        return loginFlag;
    }

    /**
     * @param loginFlag the loginFlag to set
     */
    public void setLoginFlag(String loginFlag) {
        this.loginFlag = loginFlag;
    }

}
