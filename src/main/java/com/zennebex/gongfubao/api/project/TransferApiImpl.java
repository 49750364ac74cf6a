/*
 * Implements the transfer operations against the wallet's fund-account endpoints. These cover
 * paging recent transfer records, looking up a recipient by mobile number or by name, and sending
 * a transfer. Each method fills a parameter map and passes it, with the callback, to a request
 * helper inherited from SignedRequest, chosen by whether the result is a boolean, one entity or a
 * list. Only submitTransfer passes the password through CryptoUtil before sending it.
 */
package com.zennebex.gongfubao.api.project;

import android.content.Context;

import com.zennebex.gongfubao.api.TransferApi;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.TransferInfo;
import com.zennebex.gongfubao.enty.TransferRecordInfo;
import com.zennebex.gongfubao.util.crypto.CryptoUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 转账相关的服务
 */

public class TransferApiImpl extends SignedRequest implements TransferApi {

    @Override
    public void loadTransferRecords(Context context, int pageSize, int pageNum, LoadCallback<List<TransferRecordInfo>> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        // Each page of results is read as a list of TransferRecordInfo.
        requestEntityArray(context, "https://api.payroll.example:443/wallet/fundAccount/getlatelyList", params, TransferRecordInfo.class, callback);
    }

    @Override
    public void findUserByMobile(Context context, String friendNumber, LoadCallback<TransferInfo> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", friendNumber);
        requestEntity(context, "https://api.payroll.example:443/wallet/fundAccount/selectUserInfoByMobile", params, TransferInfo.class, callback);
    }

    @Override
    public void submitTransfer(Context context, String uScr, String amount,
                               String password, String remark, LoadCallback<Boolean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        // The recipient identifier from the uScr argument goes under the key uuid, and the amount
        // stays a string exactly as the caller formatted it.
        params.put("uuid",uScr);
        params.put("amount",amount);
        CryptoUtil crypto = new CryptoUtil();
        try {
            // The payment password is replaced by its CryptoUtil.encrypt result before it is put
            // into the map.
            password = crypto.encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
            // If encryption throws, the stack trace is printed and the method returns without
            // sending a request, so the callback is never invoked for this call.
            return;
        }
        params.put("payPwd",password);
        params.put("reason",remark);
        requestBoolean(context,"https://api.payroll.example:443/wallet/fundAccount/transferNew",params,callback);
    }

    @Override
    public void confirmTransfer(Context context,String mobile, String amount, String password, String remark, LoadCallback<Boolean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        // The mobile argument is sent under the key name, and the password goes under login_pwd
        // without being encrypted.
        params.put("name",mobile);
        params.put("amount",amount);
        params.put("login_pwd",password);
        params.put("reason",remark);
        requestBoolean(context,"https://api.payroll.example:443/wallet/fundAccount/transferProject",params,callback);
    }

    @Override
    public void searchFriends(Context context, String name, int pageSize, int pageNum, LoadCallback<List<TransferInfo>> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("name",name);
        params.put("pageSize",pageSize);
        params.put("pageNum",pageNum);
        // Searches by name with paging, and reads the reply as a list of TransferInfo.
        requestEntityArray(context,"https://api.payroll.example:443/wallet/fundAccount/selectMemberByProjectNew",
                params,TransferInfo.class,callback);
    }

    @Override
    public void searchTransfers(Context context, String code, LoadCallback<List<TransferInfo>> callback) {
        HashMap<String, Object> params = new HashMap<>();
        // The code argument is sent under the key name, and unlike searchFriends no paging values
        // are sent.
        params.put("name", code);
        requestEntityArray(context, "https://api.payroll.example:443/wallet/fundAccount/selectUserInfoByAll", params, TransferInfo.class, callback);
    }

}
