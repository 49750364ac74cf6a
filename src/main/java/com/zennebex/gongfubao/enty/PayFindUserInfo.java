package com.zennebex.gongfubao.enty;

public class PayFindUserInfo extends BaseEntity {
}
