package com.zennebex.gongfubao.api;

import android.content.Context;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.BillDetailsInfo;
import com.zennebex.gongfubao.enty.BillListEntity;

/**
 * getWithdrawDetail takes the concrete BillDetailsInfo subtype as billType, and the callback
 * receives that same type.
 */
public interface BillApi {
    void getBillList(Context context, int pageSize, int pageNum, int typeCode, LoadCallback<BillListEntity> callback);
    <T extends BillDetailsInfo> void getWithdrawDetail(Context context, String id, Class<T> billType, LoadCallback<T> callback);
    void refusePay(Context context, String id, LoadCallback<Boolean> callback);
    void agreePay(Context context, String id, String payTimesString, LoadCallback<Boolean> callback);
    void cancelPay(Context context, String billId, LoadCallback<Boolean> callback);
}
