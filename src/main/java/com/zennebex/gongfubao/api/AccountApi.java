package com.zennebex.gongfubao.api;

import android.content.Context;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.AccountInfo;
import com.zennebex.gongfubao.enty.BankListInfo;
import com.zennebex.gongfubao.enty.PayFindUserInfo;
import com.zennebex.gongfubao.enty.PushInfo;
import com.zennebex.gongfubao.enty.SalartProjectInfo;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.enty.WithdrawTipsInfo;

import java.util.List;

public interface AccountApi {
    void getPushList(Context context, int page, int pageSize, LoadCallback<List<PushInfo>> callback);
    void getBankList(Context context, LoadCallback<BankListInfo> callback);
    void getUserInfo(Context context, String id, LoadCallback<UserInfo> callback);
    void checkPayPassword(Context context, String id, String paypass, LoadCallback<Boolean> callback);
    void addBankCard(Context context, String id, String bankCard, String bankName, LoadCallback<Boolean> callback);
    void submitWithdraw(Context context, String id, String cardId, String money, String bankInfo, LoadCallback<Boolean> callback);
    void submitRemittance(Context context, String id, String cardId, String money, String account, String bankInfo, LoadCallback<Boolean> callback);
    void registerAccount(Context context, String id, String realName, String identity, String password, String code, String remark, LoadCallback<Boolean> callback);
    void getSalaryProjectList(Context context, int page, int pageSize, LoadCallback<List<SalartProjectInfo>> callback);
    void getSupportedBanks(Context context, LoadCallback<List<BankListInfo>> callback);
    void findPayUser(Context context, String id, LoadCallback<PayFindUserInfo> callback);
    void updateBankInfo(Context context, String address, String cardnumber, String code, String id, String realname, String realphone, LoadCallback<Boolean> callback);
    void deleteBankCard(Context context, String id, LoadCallback<Boolean> callback);
    void getAccountList(Context context, LoadCallback<List<AccountInfo>> callback);
    void getWithdrawTipsFor(Context context, String id, LoadCallback<WithdrawTipsInfo> callback);
    void getWithdrawTips(Context context, LoadCallback<WithdrawTipsInfo> callback);
}
