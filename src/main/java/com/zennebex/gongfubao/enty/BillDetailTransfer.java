package com.zennebex.gongfubao.enty;

/**
 * 中转类
 */
public class BillDetailTransfer extends BillDetailsInfo{


}
