/*
 * Declares the payment and bank-card operations of the app: fund flow and balance queries, name
 * and password checks, adding, binding, selecting and deleting cards, withdrawals, recharge orders
 * and cancellations. Every method returns void and passes its outcome to the LoadCallback it
 * takes. That callback is typed to the result: a Boolean for plain success, a String for the
 * recharge order, and an entity or a list of entities otherwise. Each method takes a Context as
 * its first argument.
 */
package com.zennebex.gongfubao.api;

import android.content.Context;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.AmoutInfo;
import com.zennebex.gongfubao.enty.BankCardInfo;
import com.zennebex.gongfubao.enty.BankListInfo;
import com.zennebex.gongfubao.enty.BankSelectInfo;
import com.zennebex.gongfubao.enty.DetailInfo;
import com.zennebex.gongfubao.enty.FundAmountInfo;
import com.zennebex.gongfubao.enty.VerifyNameInfo;

import java.util.List;

/**
 * Callers can read results only inside the callback, because no method returns a value.
 */
public interface PayApi {
    /**
     * 资金流水
     */
    void getDetailList(Context context, int pageSize, int pageNum, String type, LoadCallback<List<DetailInfo>> callback);

    /**
     * 资金账户余额
     */
    void getAmount(Context context, LoadCallback<AmoutInfo> callback);

    /**
     * Looks up by mobile number and yields a VerifyNameInfo entity rather than a success flag.
     */
    void verifyName(Context context, String mobile, LoadCallback<VerifyNameInfo> callback);

    /**
     * 校验密码
     */
    void verifyPassword(Context context, String mobile, String pwd, LoadCallback<Boolean> callback);

    /**
     * 添加银行卡
     */
    void verifyRealName(Context context, String realName, String bankCardNo, String bankName, LoadCallback<Boolean> callback);

    /**
     * 提交提现
     */
    void withdraw(Context context, String withdrawCashNo, String account, String bankAccount, String bankName, double applyAmount,
                        String applyReason, LoadCallback<Boolean> callback);

    /**
     * 创建充值订单
     */
    void recharge(Context context, String account, String payAmount, String com, String payType, LoadCallback<String> callback);

    /**
     * 资金账户详情
     */
    void getDetailAmount(Context context, LoadCallback<FundAmountInfo> callback);

    /**
     * Identifies the card to remove by its uuid; the callback receives a Boolean.
     */
    void deleteBankCard(Context context, String uuid, LoadCallback<Boolean> callback);

    /**
     * Keyed by bankAccount, unlike cancelWithdraw, which takes a uuid.
     */
    void cancelTrade(Context context, String bankAccount, LoadCallback<Boolean> callback);


    /**
     * 更改登录密码
     */
    void addBankCard(Context context, String oldPwd, String newPwd, LoadCallback<Boolean> callback);


    /**
     * 更新银行卡
     */
    void bindCard(Context context, String bankCardCode, String idCard, String name, String sms, LoadCallback<Boolean> callback);


    /**
     * 获取银行列表
     */
    void getBankList(Context context, LoadCallback<List<BankListInfo>> callback);

    /**
     * 取消提现
     */
    void cancelWithdraw(Context context, String uuid, LoadCallback<Boolean> callback);

    /**
     * 设置默认银行卡
     */
    void bindBankCard(Context context, String uuid, String realName, String bankCardNo, String bankName, LoadCallback<Boolean> callback);


    /**
     * 选择银行卡
     */
    void loadBankList(Context context, String mobile, LoadCallback<List<BankSelectInfo>> callback);


    /**
     * 获取银行卡信息
     */
    void getBankCardInfo(Context context, String uuid, LoadCallback<BankCardInfo> callback);

}
