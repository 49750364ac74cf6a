/*
 * Maps each bill operation onto a POST helper inherited from BaseApi. Each method puts its
 * arguments into a parameter map under the server's key names and picks the helper by the shape of
 * result. Listing and detail calls parse result into an entity, while reject, pay and cancel
 * report only success as a Boolean.
 */
package com.zennebex.gongfubao.api.project;

import android.content.Context;

import com.zennebex.gongfubao.api.BillApi;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.BillDetailsInfo;
import com.zennebex.gongfubao.enty.BillListEntity;
import com.zennebex.gongfubao.util.crypto.CryptoUtil;

import java.util.HashMap;

public class BillApiImpl extends SignedRequest implements BillApi {


    @Override
    public void getBillList(Context context, int pageSize, int pageNum, int typeCode, LoadCallback<BillListEntity> callback) {

        HashMap<String, Object> map = new HashMap<>();
        // typeCode, pageSize and pageNum are all sent as ints.
        map.put("typeCode", typeCode);
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);

        requestEntity(context, "https://api.example:443/app/transactionRecord/showAllBillNew", map, BillListEntity.class, callback);
    }


    @Override
    public <T extends BillDetailsInfo> void getWithdrawDetail(Context context, String uuid, Class<T> tClass, LoadCallback<T> callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uuid", uuid);

        requestEntity(context, "https://api.example:443/app/transactionRecord/showBillDetailNew", map, tClass, callback);

    }

    @Override
    public void refusePay(Context context, String uuid, LoadCallback<Boolean> callback) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("uuid", uuid);

        requestBoolean(context, "https://api.example:443/app/transactionRecord/rejectPayment", map, callback);

    }

    @Override
    public void agreePay(Context context, String uuid, String loginPwd, LoadCallback<Boolean> callback) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("uuid", uuid);

        new CryptoUtil();
        String pwdAfterEncryt = loginPwd;
        try {
            // The password goes under the loginPwd key in the form CryptoUtil.encrypt returns.
            pwdAfterEncryt = CryptoUtil.encrypt(loginPwd);
        } catch (Exception e) {
            e.printStackTrace();
        }

        map.put("loginPwd", pwdAfterEncryt);

        requestBoolean(context, "https://api.example:443/app/transactionRecord/payment", map, callback);

    }

    @Override
    public void cancelPay(Context context, String uuid, LoadCallback<Boolean> callback) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("uuid", uuid);

        requestBoolean(context, "https://api.example:443/app/transactionRecord/cancelPayment", map, callback);

    }
}
