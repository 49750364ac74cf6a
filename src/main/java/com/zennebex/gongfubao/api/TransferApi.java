/*
 * Declares transfer calls: paged records, friend search by name, user lookup, submitting and
 * confirming a transfer, and searching by code. Each answers through its LoadCallback.
 */
package com.zennebex.gongfubao.api;

import android.content.Context;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.TransferInfo;
import com.zennebex.gongfubao.enty.TransferRecordInfo;

import java.util.List;

public interface TransferApi {
    void loadTransferRecords(Context context, int pageSize, int pageNum, LoadCallback<List<TransferRecordInfo>> callback);
    void searchFriends(Context context, String name, int pageSize, int pageNum, LoadCallback<List<TransferInfo>> callback);
    void findUserByMobile(Context context, String id, LoadCallback<TransferInfo> callback);
    /**
     * payType and paypass go as plain Strings; the result is only a Boolean.
     */
    void submitTransfer(Context context, String code, String content, String payType, String paypass, LoadCallback<Boolean> callback);
    void searchTransfers(Context context, String code, LoadCallback<List<TransferInfo>> callback);
    /**
     * Takes two separate type-like strings, confirmType and type, besides the id and code.
     */
    void confirmTransfer(Context context, String id, String confirmType, String type, String code, LoadCallback<Boolean> callback);
}
