package com.zennebex.gongfubao.enty;

/**
 * 按卡号查到的银行卡信息
 */
public class BankCardInfo extends BankListInfo {
}
