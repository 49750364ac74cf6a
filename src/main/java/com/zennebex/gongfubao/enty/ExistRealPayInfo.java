/*
 * Carries two int status flags, real-name verification and pay-password setup.
 */
package com.zennebex.gongfubao.enty;

public class ExistRealPayInfo extends BaseEntity{
    private int isReal ; //实名认证
    /**
     * The no-argument constructor leaves isReal at 0 but this at -1. The two-argument constructor
     * overwrites both.
     */
    private int isPayPwd = -1;//支付密码设置

    public ExistRealPayInfo() {
    }

    public ExistRealPayInfo(int isReal, int isPayPwd) {
        this.isReal = isReal;
        this.isPayPwd = isPayPwd;
    }

    public int getIsReal() {
        return isReal;
    }

    public void setIsReal(int isReal) {
        this.isReal = isReal;
    }

    public int getIsPayPwd() {
        return isPayPwd;
    }

    public void setIsPayPwd(int isPayPwd) {
        this.isPayPwd = isPayPwd;
    }
}
