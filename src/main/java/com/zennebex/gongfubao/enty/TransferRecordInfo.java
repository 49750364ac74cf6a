package com.zennebex.gongfubao.enty;

/**
 * 最近转账的人
 */
public class TransferRecordInfo extends MemberInfo {
}
