/*
 * Implements AccountApi for payment, bank card, withdrawal, message and payroll-project calls.
 * Each method puts its arguments into a parameter map under the keys the wallet endpoints expect.
 * It then hands the map, the callback and, for entity results, the target class to a request
 * helper inherited from SignedRequest. Methods without arguments pass null instead of a map.
 * replacePay, resetPayPwd and setPayPassword run secrets through CryptoUtil.encrypt first; if that
 * throws, the stack trace is printed and no request is sent, so the callback is not called.
 */
package com.zennebex.gongfubao.api.project;

import android.content.Context;

import com.zennebex.gongfubao.api.AccountApi;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.AccountInfo;
import com.zennebex.gongfubao.enty.BankListInfo;
import com.zennebex.gongfubao.enty.PayFindUserInfo;
import com.zennebex.gongfubao.enty.PushInfo;
import com.zennebex.gongfubao.enty.SalartProjectInfo;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.enty.WithdrawTipsInfo;
import com.zennebex.gongfubao.util.crypto.CryptoUtil;

import java.util.HashMap;
import java.util.List;

public class UserPayApi extends SignedRequest implements AccountApi {
    @Override
    public void findUserByMobile(Context context, String mobile, LoadCallback<UserInfo> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        // Looks up a member by mobile number and reads the reply as one UserInfo.
        requestEntity(context, "https://api.payroll.example:443/wallet/API/projectMb/getMobileMb", params, UserInfo.class, callback);
    }

    @Override
    public void replacePay(Context context, String memberCostList, String costTotal, String project, String data, String passWord, String replaceUuid, LoadCallback<Boolean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        // Arguments map to keys by position, not by name: memberCostList goes under uuid,
        // costTotal under month and project under total.
        params.put("uuid", memberCostList);
        params.put("month", costTotal);
        params.put("total", project);
        params.put("data", data);
        CryptoUtil crypto = new CryptoUtil();
        try {
            // The password is swapped for its encrypted form before it is stored, and replaceUuid
            // is added only after encryption succeeds.
            passWord = crypto.encrypt(passWord);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        params.put("passWord", passWord);
        params.put("replaceUuid", replaceUuid);
        requestBoolean(context, "https://api.payroll.example:443/wallet/API/project/replacePayment", params, callback);
    }

    @Override
    public void getBankCardInfo(Context context, LoadCallback<BankListInfo> callback) {
        // Takes no parameters and reads the reply as a single BankListInfo, while getBankCards
        // below reads a list of the same type.
        requestEntity(context, "https://api.payroll.example:443/wallet/userBankCard/getLastBankCard", null, BankListInfo.class, callback);
    }

    @Override
    public void getBankCards(Context context, LoadCallback<List<BankListInfo>> callback) {
        requestEntityArray(context, "https://api.payroll.example:443/wallet/userBankCard/hisBankCardList", null, BankListInfo.class, callback);
    }

    @Override
    public void submitWithdraw(Context context, String realName, String idCard, String bankCardUuid, String mobile, LoadCallback<Boolean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", realName);
        // bankCardUuid is sent under bankCardCode and mobile under bankCardUuid, and none of these
        // values is encrypted here.
        params.put("idcard", idCard);
        params.put("bankCardCode", bankCardUuid);
        params.put("bankCardUuid", mobile);
        requestBoolean(context, "https://api.payroll.example:443/wallet/user/validateUser", params, callback);
    }

    @Override
    public void resetPayPwd(Context context, String realName, String idCard, String bankCode, String bankCard, String payPassword, LoadCallback<Boolean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", realName);
        params.put("idcard", idCard);
        params.put("bankCardCode", bankCode);
        params.put("bankCardUuid", bankCard);
        CryptoUtil crypto = new CryptoUtil();
        try {
            // Only the payment password is encrypted; the name, idcard and card values are sent as
            // given.
            payPassword = crypto.encrypt(payPassword);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        params.put("payPwd", payPassword);
        requestBoolean(context, "https://api.payroll.example:443/wallet/user/resetPayPwd", params, callback);
    }


    @Override
    public void getPushList(Context context, int pageSize, int pageNum, LoadCallback<List<PushInfo>> callback) {
        HashMap<String, Object> params = new HashMap<>();
        // pageSize and pageNum go through unchecked, so zero or negative values reach the endpoint
        // as they are.
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        requestEntityArray(context, "https://api.payroll.example:443/wallet/message/messageList", params, PushInfo.class, callback);
    }

    @Override
    public void getSalaryProjectList(Context context, int pageSize, int pageNum, LoadCallback<List<SalartProjectInfo>> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        // The reply is read as a list of SalartProjectInfo, one per payroll project on the
        // requested page.
        requestEntityArray(context, "https://api.payroll.example:443/wallet/API/project/listProForSaly", params, SalartProjectInfo.class, callback);
    }

    @Override
    public void findPayUser(Context context, String mobile, LoadCallback<PayFindUserInfo> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        requestEntity(context, "https://api.payroll.example:443/wallet/API/projectMb/selectUserByMobile", params, PayFindUserInfo.class, callback);
    }

    @Override
    public void updateBankInfo(Context context, String memberCostList, String costTotal, String project, String data, String bankCard, String payPassword, LoadCallback<Boolean> callback) {

        HashMap<String, Object> params = new HashMap<>();
        // Uses the same key layout as replacePay, but bankCard goes under replaceUuid and
        // payPassword under salaryClear, with no encryption step.
        params.put("uuid", memberCostList);
        params.put("month", costTotal);
        params.put("total", project);
        params.put("data", data);
        params.put("replaceUuid", bankCard);
        params.put("salaryClear", payPassword);
        requestBoolean(context, "https://api.payroll.example:443/wallet/API/project/replacePaymentNew", params, callback);
    }

    @Override
    public void getReceiveAccounts(Context context, LoadCallback<List<AccountInfo>> callback) {
        // Takes no parameters and reads the reply as a list of AccountInfo.
        requestEntityArray(context, "https://api.payroll.example:443/wallet/receivesalary/accountlist", null, AccountInfo.class, callback);
    }

    @Override
    public void saveReceiveAccount(Context context, String bankCard, LoadCallback<Boolean> callback) {
        HashMap<String,Object> params = new HashMap<>();
        // The card value is sent as given under the key bankCard.
        params.put("bankCard",bankCard);
        requestBoolean(context, "https://api.payroll.example:443/wallet/receivesalary/changeReceives",params, callback);
    }

    @Override
    public void setPayPassword(Context context, String idCard, String bankCard, String payPassword, LoadCallback<Boolean> callback) {
        HashMap<String ,Object>params = new HashMap<>();
        CryptoUtil crypto = new CryptoUtil();
        try {
            // All three values are encrypted with one CryptoUtil before the map is filled.
            // Encrypting all three first means a failure on any of them leaves the map empty and
            // sends nothing.
            String userPayPassword = crypto.encrypt(payPassword);
            String enIdCard =crypto.encrypt(idCard);
            String enbankCard = crypto.encrypt(bankCard);
            params.put("idcard",enIdCard);
            params.put("bankCardCode",enbankCard);
            params.put("newPayPwd",userPayPassword);
            // The request is made inside the try, so an exception thrown by requestBoolean is also
            // caught and only printed.
            requestBoolean(context, "https://api.payroll.example:443/wallet/user/registPayPwdNew",params, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getWithdrawLimit(Context context, LoadCallback<WithdrawTipsInfo> callback) {
        // Reads the withdrawal limits as one WithdrawTipsInfo, and getWithdrawTime below fills the
        // same type.
        requestEntity(context, "https://api.payroll.example:443/wallet/transactionRecord/getDrawlimit", null, WithdrawTipsInfo.class, callback);
    }

    @Override
    public void getWithdrawTime(Context context, String money, LoadCallback<WithdrawTipsInfo> callback) {
        HashMap<String, Object> params = new HashMap<>();
        // The money argument is sent under the key bankCardCode.
        params.put("bankCardCode", money);
        requestEntity(context, "https://api.payroll.example:443/wallet/transactionRecord/getDrawTime", params, WithdrawTipsInfo.class, callback);
    }

    @Override
    public void verifyAmount(Context context, String bankCardUuid, String bankCardType, LoadCallback<Boolean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        // bankCardUuid is sent under amount and bankCardType under type, and the map goes to the
        // boolean request helper together with the callback.
        params.put("amount", bankCardUuid);
        params.put("type", bankCardType);
        requestBoolean(context, "https://api.payroll.example:443/wallet/transactionRecord/preCheck", params, callback);
    }

}
