/*
 * Implements the wallet calls of PayApi: each method fills a parameter map for one fixed endpoint
 * and passes it to an inherited request helper, together with the class or kind of value the
 * answer is expected as. Methods that carry card numbers, names or ID numbers first pass them
 * through CryptoUtil.encrypt. They differ in what happens when encryption throws: withdraw,
 * addBankCard, verifyRealName and bindBankCard send nothing, getBankCardInfo sends without that
 * field, and bindCard sends the plain values. Numeric arguments are turned into text before they
 * go into the map.
 */
package com.zennebex.gongfubao.api.project;

import android.content.Context;

import com.zennebex.gongfubao.api.PayApi;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.AmoutInfo;
import com.zennebex.gongfubao.enty.BankCardInfo;
import com.zennebex.gongfubao.enty.BankListInfo;
import com.zennebex.gongfubao.enty.BankSelectInfo;
import com.zennebex.gongfubao.enty.DetailInfo;
import com.zennebex.gongfubao.enty.FundAmountInfo;
import com.zennebex.gongfubao.enty.VerifyNameInfo;
import com.zennebex.gongfubao.util.crypto.CryptoUtil;

import java.util.HashMap;
import java.util.List;

public class WalletRequest extends SignedRequest implements PayApi {

    @Override
    public void getAmount(Context context, LoadCallback<AmoutInfo> callback) {
        String url = "https://api.wallet.example:443/gongfubao/transactionRecord/showAmount";
        // No parameters of its own are sent.
        requestEntity(context, url, null, AmoutInfo.class, callback);
    }

    @Override
    public void getDetailList(Context context, int pageSize,int pageNum, String type, LoadCallback<List<DetailInfo>> callback) {
        String url = "https://api.wallet.example:443/gongfubao/transactionRecord/incomeList";
        HashMap<String, Object> params = new HashMap<>();
        // Page numbers go as text, so pageSize 20 and pageNum 1 become "20" and "1".
        params.put("pageSize", pageSize + "");
        params.put("pageNum", pageNum + "");
        params.put("type", type);
        requestEntityArray(context, url, params, DetailInfo.class, callback);
    }

    @Override
    public void recharge(Context context, String amount, String loginPwd, String IP, String gateway, LoadCallback<String> callback) {
        String url = "https://api.wallet.example:443/gongfubao/transactionRecord/rechargeMoney";
        HashMap<String, Object> params = new HashMap<>();
        // The amount and loginPwd are placed as given, without CryptoUtil.
        params.put("amount", amount);
        params.put("loginPwd", loginPwd);
        params.put("IP", IP);
        params.put("gateway", gateway);
        requestString(context, url, params, callback);
    }

    @Override
    public void getBankList(Context context, LoadCallback<List<BankListInfo>> callback) {
        String url = "https://api.wallet.example:443/gongfubao/userBankCard/myBankCard";
        requestEntityArray(context, url, null, BankListInfo.class, callback);
    }

    @Override
    public void verifyName(Context context, String realname, LoadCallback<VerifyNameInfo> callback) {
        String url = "https://api.wallet.example:443/gongfubao/userBankCard/verifyName";
        HashMap<String, Object> params = new HashMap<>();
        // The real name goes under the key userName.
        params.put("userName", realname);
        requestEntity(context, url, params, VerifyNameInfo.class, callback);
    }

    @Override
    public void verifyPassword(Context context, String bankCode,String userName, LoadCallback<Boolean> callback) {
        String url = "https://api.wallet.example:443/gongfubao/userBankCard/verifyCCBCard";
        HashMap<String, Object> params = new HashMap<>();
        // The card number goes under bankCardNO together with the holder's name, and the answer is
        // expected as a Boolean.
        params.put("bankCardNO", bankCode);
        params.put("userName", userName);
        requestBoolean(context, url, params, callback);
    }

    @Override
    public void cancelWithdraw(Context context, String validCode, LoadCallback<Boolean> callback) {
        String url = "https://api.wallet.example:443/gongfubao/userBankCard/verifyCode";
        HashMap<String, Object> params = new HashMap<>();
        // Only the code is sent, under the key verifyCode; nothing else in the body refers to a
        // particular withdrawal.
        params.put("verifyCode", validCode);
        requestBoolean(context, url, params, callback);
    }

    @Override
    public void withdraw(Context context,String bankCardCode,String bankInfoUuid, String name, String pidcard
            , double money, String validCode, LoadCallback<Boolean> callback) {
        String url = "https://api.wallet.example:443/gongfubao/userBankCard/withDraw";
        HashMap<String, Object> params = new HashMap<>();
        // Every field is encrypted before the request is made, so if any encrypt call throws, the
        // empty catch below swallows it: nothing is sent, and this method never calls the
        // callback.
        try {
            new CryptoUtil();
            params.put("bankCardCode", CryptoUtil.encrypt(bankCardCode));
            params.put("bankInfoUuid", CryptoUtil.encrypt(bankInfoUuid));
            params.put("realname", CryptoUtil.encrypt(name));
            params.put("idcard", CryptoUtil.encrypt(pidcard));
            // The amount is encrypted from its double text form, so 100 becomes "100.0" and 12.5
            // stays "12.5".
            params.put("amount", CryptoUtil.encrypt(money + ""));
            // The verification code is encrypted twice and sent under loginPwd.
            params.put("loginPwd", CryptoUtil.encrypt(CryptoUtil.encrypt(validCode)));
            requestBoolean(context, url, params, callback);
        } catch (Exception e) {

        }
    }

    @Override
    public void deleteBankCard(Context context, String bankcard, LoadCallback<Boolean> callback) {
        String url = "https://api.wallet.example:443/gongfubao/userBankCard/unbindCard";
        HashMap<String, Object> params = new HashMap<>();
        // The card number is sent as given, without encryption.
        params.put("bankCardCode", bankcard);
        requestBoolean(context, url, params, callback);
    }

    @Override
    public void loadBankList(Context context, String keyword, LoadCallback<List<BankSelectInfo>> callback) {
        String url = "https://api.wallet.example:443/gongfubao/userBankCard/queryBankInfoList";
        HashMap<String, Object> params = new HashMap<>();
        // The keyword is sent as given, without encryption.
        params.put("keyword", keyword);
        requestEntityArray(context, url, params, BankSelectInfo.class, callback);
    }

    @Override
    public void getDetailAmount(Context context, LoadCallback<FundAmountInfo> callback) {
        String url = "https://api.wallet.example:443/gongfubao/fundAccount/getFundAmount";
        requestEntity(context, url, null, FundAmountInfo.class, callback);
    }

    @Override
    public void getBankCardInfo(Context context, String bankCard, LoadCallback<BankCardInfo> callback) {
        String url = "https://api.wallet.example:443/gongfubao/userBankCard/getBankCardInfo";
        HashMap<String, Object> params = new HashMap<>();
        new CryptoUtil();
        try {
            // If encryption throws, the stack trace is printed, and the request still goes out
            // without a bankCard entry.
            params.put("bankCard", CryptoUtil.encrypt(bankCard));
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestEntity(context, url, params, BankCardInfo.class, callback);
    }

    @Override
    public void bindCard(Context context, String bankCardCode, String idCard, String name,String sms,LoadCallback<Boolean> callback) {
        String url = "https://api.wallet.example:443/gongfubao/userBankCard/bindCard";
        HashMap<String, Object> params = new HashMap<>();
        new CryptoUtil();
        // values that fail to encrypt are sent as given
        String encryptedCard = bankCardCode;
        String encryptedIdCard = idCard;
        String encryptedName = name;
        // The fallback is per field, not all or nothing: if encrypting idCard throws, the card
        // number stays encrypted while the ID number and name go plain. The SMS code is never
        // encrypted.
        try {
            encryptedCard = CryptoUtil.encrypt(bankCardCode);
            encryptedIdCard = CryptoUtil.encrypt(idCard);
            encryptedName = CryptoUtil.encrypt(name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("bankCardCode",encryptedCard);
        params.put("idcard",encryptedIdCard);
        params.put("realname",encryptedName);
        params.put("verifyCode",sms);
        requestBoolean(context, url, params, callback);
    }

    @Override
    public void addBankCard(Context context, String idCard, String bankcard, LoadCallback<Boolean> callback) {
        String url = "https://api.wallet.example:443/gongfubao/userBankCard/verifyName_New";
        HashMap<String, Object> params = new HashMap<>();
        new CryptoUtil();
        try {
            // The idCard argument goes under bankCardCode and the bankcard argument under
            // realname. If either encrypt call throws, nothing is sent and the callback is not
            // called.
            String encryptedCard = CryptoUtil.encrypt(idCard);
            String encryptedName = CryptoUtil.encrypt(bankcard);
            params.put("bankCardCode",encryptedCard);
            params.put("realname",encryptedName);
            requestBoolean(context, url, params, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void verifyRealName(Context context, String bankcard, String idCard, String code, LoadCallback<Boolean> callback) {
        String url = "https://api.wallet.example:443/gongfubao/userBankCard/verifyIDCard_New";
        HashMap<String, Object> params = new HashMap<>();
        new CryptoUtil();
        try {
            // Arguments map by position, not by name: bankcard goes to bankCardCode, idCard to
            // realname and code to idcard. Any encryption failure stops the request before it is
            // sent.
            String encryptedCard = CryptoUtil.encrypt(bankcard);
            String encryptedName = CryptoUtil.encrypt(idCard);
            String encryptedIdCard = CryptoUtil.encrypt(code);
            params.put("bankCardCode",encryptedCard);
            params.put("realname",encryptedName);
            params.put("idcard",encryptedIdCard);
            requestBoolean(context, url, params, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindBankCard(Context context,String bankCardCode,String realname,String idcard,String verifyCode, LoadCallback<Boolean> callback) {
        String url = "https://api.wallet.example:443/gongfubao/userBankCard/bindCard_New";
        HashMap<String, Object> params = new HashMap<>();
        new CryptoUtil();
        try {
            // Unlike bindCard, the verification code is encrypted too, and a failure in any of the
            // four encrypt calls means no request and no callback.
            String encryptedCard = CryptoUtil.encrypt(bankCardCode);
            String encryptedName = CryptoUtil.encrypt(realname);
            String encryptedIdCard = CryptoUtil.encrypt(idcard);
            String encryptedCode = CryptoUtil.encrypt(verifyCode);
            params.put("bankCardCode",encryptedCard);
            params.put("realname",encryptedName);
            params.put("idcard",encryptedIdCard);
            params.put("verifyCode",encryptedCode);
            requestBoolean(context, url, params, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancelTrade(Context context, String uuid, LoadCallback<Boolean> callback) {
        String url = "https://api.wallet.example:443/gongfubao/transactionRecord/cancelWrawal";
        HashMap<String, Object> params = new HashMap<>();
        // The trade is identified only by its uuid, sent unencrypted.
        params.put("uuid",uuid);
        requestBoolean(context, url, params, callback);
    }
}
