/*
 * Declares the account and wallet calls that callers reach through ApiClient.getAccountApi(): push
 * messages, bank cards, receive accounts, withdrawals, pay passwords and salary projects. Every
 * method returns void and takes a Context first and a LoadCallback last. Results and errors come
 * back only through that callback, typed by its parameter: a list for list calls, a Boolean for
 * most actions and an entity for lookups. Paged calls here take pageSize before pageNum.
 */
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
    void getPushList(Context context, int pageSize, int pageNum, LoadCallback<List<PushInfo>> callback);
    /**
     * Yields a single BankListInfo, while getBankCards yields the whole list; choose by the result
     * shape needed.
     */
    void getBankCardInfo(Context context, LoadCallback<BankListInfo> callback);
    void findUserByMobile(Context context, String id, LoadCallback<UserInfo> callback);
    void verifyAmount(Context context, String id, String paypass, LoadCallback<Boolean> callback);
    void setPayPassword(Context context, String id, String bankCard, String bankName, LoadCallback<Boolean> callback);
    /**
     * Money is a String, not a number, so its format is whatever the caller builds.
     */
    void submitWithdraw(Context context, String id, String cardId, String money, String bankInfo, LoadCallback<Boolean> callback);
    void resetPayPwd(Context context, String id, String cardId, String money, String account, String bankInfo, LoadCallback<Boolean> callback);
    void replacePay(Context context, String id, String realName, String identity, String password, String code, String remark, LoadCallback<Boolean> callback);
    void getSalaryProjectList(Context context, int pageSize, int pageNum, LoadCallback<List<SalartProjectInfo>> callback);
    void getBankCards(Context context, LoadCallback<List<BankListInfo>> callback);
    void findPayUser(Context context, String id, LoadCallback<PayFindUserInfo> callback);
    void updateBankInfo(Context context, String address, String cardnumber, String code, String id, String realname, String realphone, LoadCallback<Boolean> callback);
    void saveReceiveAccount(Context context, String id, LoadCallback<Boolean> callback);
    void getReceiveAccounts(Context context, LoadCallback<List<AccountInfo>> callback);
    /**
     * Needs an id and yields WithdrawTipsInfo, the same result type as getWithdrawLimit, which
     * takes no id.
     */
    void getWithdrawTime(Context context, String id, LoadCallback<WithdrawTipsInfo> callback);
    void getWithdrawLimit(Context context, LoadCallback<WithdrawTipsInfo> callback);
}
