/*
 * Implements the user API as a thin layer over the inherited request helpers: each method fills a
 * HashMap of form fields and passes it, with a fixed endpoint, to requestBoolean, requestEntity,
 * requestEntityList or sendRequest, which report back through the caller's LoadCallback.
 * Password-like inputs first go through a new CryptoUtil made for that call, and an exception
 * there is only printed, so the request is still sent. The client keeps no state of its own
 * between calls. login and checkLogin add the device's ANDROID_ID as phoneId, while
 * checkRegisterSmsCode takes phoneId and version from PushInfo instead.
 */
package com.zennebex.gongfubao.api.project;

import android.content.Context;
import android.provider.Settings;

import com.zennebex.gongfubao.api.UserApi;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.callback.ProgressCallback;
import com.zennebex.gongfubao.callback.ResultCallback;
import com.zennebex.gongfubao.enty.CityInfo;
import com.zennebex.gongfubao.enty.ExistRealPayInfo;
import com.zennebex.gongfubao.enty.IsRegistCodeInfo;
import com.zennebex.gongfubao.enty.MainEntity;
import com.zennebex.gongfubao.enty.ProvinceInfo;
import com.zennebex.gongfubao.enty.PushNumberInfo;
import com.zennebex.gongfubao.enty.RealNameInfo;
import com.zennebex.gongfubao.enty.TransferInfo;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.push.PushInfo;
import com.zennebex.gongfubao.util.crypto.CryptoUtil;

import java.io.File;
import java.util.HashMap;

/**
 * In many methods the parameter names do not match the form keys they are sent under, so read the
 * method body, not the signature, to see what each field carries.
 */
public class UserHttpClient extends SignedRequest implements UserApi {

    /**
     * Shortcut that asks requestEntity to parse the reply into a single UserInfo; in this class
     * only login uses it.
     */
    private void postForUser(Context context, String url, HashMap<String, Object> params, final LoadCallback<UserInfo> callback) {
        requestEntity(context, url, params, UserInfo.class, callback);
    }

    /**
     * Encrypts code and sends it as loginPwd, beside the mobile number, a fixed version of 1.5 and
     * the device id. The reply is parsed into the logged-in UserInfo.
     */
    @Override
    public void login(Context context, String phone, String code, LoadCallback<UserInfo> callback) {
        String p = null;
        CryptoUtil cu = new CryptoUtil();
        try {
            p = cu.encrypt(code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("version", "1.5");
        params.put("loginPwd", p);
        // The ANDROID_ID is read again on each call rather than stored; checkLogin sends the same
        // value under the same key.
        params.put("phoneId", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        postForUser(context, "https://pay.example:443/app/open/login/login", params, callback);
    }

    @Override
    public void getUserByAccount(Context context, String account, String password, LoadCallback<UserInfo> callback) {

    }

    @Override
    public void getCaptcha(Context context, String phoneNumber, String type, LoadCallback<String> callback) {

    }

    /**
     * The captcha argument is sent as sendType rather than as a captcha value, and the server's
     * answer reaches the caller only as a Boolean.
     */
    @Override
    public void sendSmsCode(Context context, String phoneNumber, String captcha, LoadCallback<Boolean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", phoneNumber);
        params.put("sendType", captcha);
        requestBoolean(context, "https://pay.example:443/app/open/login/sendAuthCode", params, callback);
    }

    /**
     * Sends the image as a File object under imageFile through sendRequest. This is the only call
     * here that passes a result adapter and a progress listener. StringResultForwarder relays the
     * returned string to callback, and ProgressListener neither cancels nor reports progress.
     */
    @Override
    public void uploadHeadImage(Context context, String imagePath, LoadCallback<String> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("imageFile", new File(imagePath));
        ResultCallback resultCallback = new StringResultForwarder(UserHttpClient.this,callback);
        ProgressCallback progressCallback =new ProgressListener(UserHttpClient.this) ;
        // callback is passed directly as well as inside the forwarder built from it, so
        // sendRequest receives it twice.
        sendRequest(context, "https://pay.example:443/app/user/uploadHeadPortrait", params, resultCallback,callback,progressCallback);


    }

    @Override
    public void getCurrentUser(Context context, LoadCallback<UserInfo> callback) {

    }

    @Override
    public void getUserByPhone(Context context, String phone, LoadCallback<UserInfo> callback) {

    }

    @Override
    public void updateUserInfo(Context context, UserInfo user, LoadCallback<Boolean> callback) {

    }

    @Override
    public void getUserInfoById(Context context, int id, LoadCallback<UserInfo> callback) {

    }

    /**
     * Going by the body, phone carries the current password and code the new one. Both are
     * encrypted with one CryptoUtil and sent as loginPwd and newLoginPwd. If the first encrypt
     * throws, the second is skipped.
     */
    @Override
    public void changeLoginPwd(Context context, String phone, String code, LoadCallback<Boolean> callback) {//修改登录密码
        String mess = phone;
        String aesPwd = code;

        CryptoUtil cu = new CryptoUtil();
        try {
            mess = cu.encrypt(phone);
            aesPwd = cu.encrypt(code);
        } catch (Exception e) {
            e.printStackTrace();
        }


        HashMap<String, Object> params = new HashMap<>();
        params.put("loginPwd", mess);
        params.put("newLoginPwd", aesPwd);
        requestBoolean(context, "https://pay.example:443/app/user/changePwd", params, callback);
    }

    /**
     * The phone argument is sent as the name field.
     */
    @Override
    public void updateName(Context context, String phone, LoadCallback<Boolean> callback) {//修改昵称
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", phone);
        requestBoolean(context, "https://pay.example:443/app/user/updateName", params, callback);
    }

    /**
     * Sends no parameters and asks for the reply to be parsed as a list of MainEntity.
     * getUserMainInfo, by contrast, uses requestEntity for a single one.
     */
    @Override
    public void loadMain(Context context, LoadCallback<MainEntity> callback) {
        requestEntityList(context, "https://pay.example:443/app/user/homeFunction", null, MainEntity.class, callback);
    }

    /**
     * code is sent as uuid, and the reply is parsed into one TransferInfo.
     */
    @Override
    public void getUserInfo(Context context, String code, LoadCallback<TransferInfo> callback) {//根据扫码转账
        HashMap<String, Object> params = new HashMap<>();
        params.put("uuid", code);
        requestEntity(context, "https://pay.example:443/app/fundAccount/selectMemberByUuid", params, TransferInfo.class, callback);
    }

    /**
     * Both arguments are verification codes: newPhone goes as oldMobileCode and code as
     * newMobileCode, and neither is encrypted.
     */
    @Override
    public void changePhone(Context context, String newPhone, String code, LoadCallback<Boolean> callback) {//修改绑定手机号
        HashMap<String, Object> param = new HashMap<>();
        param.put("oldMobileCode", newPhone);
        param.put("newMobileCode", code);
        requestBoolean(context, "https://pay.example:443/app/user/updateUserMobile", param, callback);
    }

    @Override
    public void logout(Context context, LoadCallback<Boolean> callback) {//修改绑定手机号第一步
        // The cast gives the null map the HashMap parameter type of requestBoolean; no fields are
        // sent.
        requestBoolean(context, "https://pay.example:443/app/user/sendOldMobileVerificationCode", (HashMap<String, Object>) null, callback);
    }

    /**
     * Overload of the three-argument sendSmsCode. It sends only the mobile field, with no
     * sendType, to a different endpoint.
     */
    @Override
    public void sendSmsCode(Context context, String phone, LoadCallback<Boolean> callback) {//换绑手机并获取短信
        HashMap<String, Object> param = new HashMap<>();
        param.put("mobile", phone);

        requestBoolean(context, "https://pay.example:443/app/user/sendNewMobileVerificationCode", param, callback);
    }

    /**
     * phone is the new password here and is encrypted into loginPwd. code is sent unencrypted as
     * registerCode.
     */
    @Override
    public void resetLoginPwd(Context context, String phone, String code, LoadCallback<Boolean> callback) {//重置登录密码
        String m = null;

        CryptoUtil cu = new CryptoUtil();
        try {
            m = cu.encrypt(phone);

        } catch (Exception e) {
            e.printStackTrace();
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("loginPwd", m);
        params.put("registerCode", code);

        requestBoolean(context, "https://pay.example:443/app/open/login/resetPwd", params, callback);
    }

    /**
     * name is sent as sendType and idCard as code, so the server receives a code together with its
     * send type.
     */
    @Override
    public void verifySmsCode(Context context, String name, String idCard, LoadCallback<Boolean> callback) {//实名认证的验证码
        HashMap<String, Object> params = new HashMap<>();
        params.put("sendType", name);
        params.put("code", idCard);

        requestBoolean(context, "https://pay.example:443/app/open/login/authCodeValidate", params, callback);
    }

    /**
     * Sends no parameters. The caller only learns the answer as the Boolean delivered by
     * requestBoolean.
     */
    @Override
    public void checkRealName(Context context, LoadCallback<Boolean> callback) {//是否设置支付密码
        requestBoolean(context, "https://pay.example:443/app/user/existPayPassWord", (HashMap<String, Object>) null, callback);
    }

    /**
     * Both keys are encrypted. The old one is sent under loginPwd, whereas changePayPwd sends it
     * under payPwd. The new one goes as newPayPwd.
     */
    @Override
    public void setPayPwd(Context context, String oldPayKey, String newPayKey, LoadCallback<Boolean> callback) {//设置支付密码
        HashMap<String, Object> params = new HashMap<>();
        String newPwd = newPayKey;
        String oldPwd = oldPayKey;
        CryptoUtil cu = new CryptoUtil();
        try {
            oldPwd = cu.encrypt(oldPayKey);
            newPwd = cu.encrypt(newPayKey);
        } catch (Exception e) {
            e.printStackTrace();
        }

        params.put("loginPwd", oldPwd);
        params.put("newPayPwd", newPwd);

        requestBoolean(context, "https://pay.example:443/app/user/registPayPwd", params, callback);
    }

    /**
     * Uses the same encryption steps as setPayPwd, but sends the current key as payPwd. If
     * encrypting oldPayKey throws, newPayKey is not encrypted either.
     */
    @Override
    public void changePayPwd(Context context, String oldPayKey, String newPayKey, LoadCallback<Boolean> callback) {//更新支付密码
        HashMap<String, Object> params = new HashMap<>();
        String newPwd = newPayKey;
        String oldPwd = oldPayKey;
        CryptoUtil cu = new CryptoUtil();
        try {
            oldPwd = cu.encrypt(oldPayKey);
            newPwd = cu.encrypt(newPayKey);
        } catch (Exception e) {
            e.printStackTrace();
        }

        params.put("payPwd", oldPwd);
        params.put("newPayPwd", newPwd);

        requestBoolean(context, "https://pay.example:443/app/user/changePayPwd", params, callback);

    }

    /**
     * Only the new pay key is encrypted. code is sent as plain registerCode, as in resetLoginPwd.
     */
    @Override
    public void resetPayPwd(Context context, String payKey, String code, LoadCallback<Boolean> callback) {//重置支付密码
        HashMap<String, Object> params = new HashMap<>();
        String pwdCode = payKey;
        CryptoUtil cu = new CryptoUtil();
        try {
            pwdCode = cu.encrypt(payKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("payPwd", pwdCode);
        params.put("registerCode", code);

        requestBoolean(context, "https://pay.example:443/app/open/login/resetPayPwd", params, callback);
    }

    /**
     * Sends just the encrypted key as payPwd; unbindPhone builds the same single field for a
     * different endpoint.
     */
    @Override
    public void checkPayPassword(Context context, String payKey, LoadCallback<Boolean> callback) {//获取交易密码（判断是否存在支付密码以及密码是否正确）
        HashMap<String, Object> params = new HashMap<>();
        String pwdCode = payKey;
        CryptoUtil cu = new CryptoUtil();
        try {
            pwdCode = cu.encrypt(payKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("payPwd", pwdCode);

        requestBoolean(context, "https://pay.example:443/app/user/validatePayPwd", params, callback);
    }

    /**
     * code is sent under the field name province, and the reply is parsed into one ProvinceInfo.
     */
    @Override
    public void getProvinceList(Context context, String code, LoadCallback<ProvinceInfo> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("province", code);

        requestEntity(context, "https://pay.example:443/app/user/searchProvince", params, ProvinceInfo.class, callback);
    }

    /**
     * Uses the same province field as getProvinceList, but the reply is parsed into a CityInfo.
     */
    @Override
    public void getCityList(Context context, String code, LoadCallback<CityInfo> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("province", code);

        requestEntity(context, "https://pay.example:443/app/user/searchCity", params, CityInfo.class, callback);
    }

    /**
     * face is sent as cityCode.
     */
    @Override
    public void modifyCity(Context context, String face, LoadCallback<Boolean> callback) {//设置城市
        HashMap<String, Object> param = new HashMap<>();
        param.put("cityCode", face);

        requestBoolean(context, "https://pay.example:443/app/user/updateCity", param, callback);
    }

    /**
     * Passes null as the parameter map without a cast and parses the reply into one MainEntity.
     */
    @Override
    public void getUserMainInfo(Context context, LoadCallback<MainEntity> callback) {
        requestEntity(context, "https://pay.example:443/app/user/personInformation", null, MainEntity.class, callback);
    }

    /**
     * Arguments map to fields by position, not by name: workNo becomes registerCode, id becomes
     * name, position becomes userRole, code becomes registerCodeNew and tradeCode becomes
     * cityCode. Only pwd is encrypted.
     */
    @Override
    public void register(Context context, String phone, String pwd, String workNo,
                                String id, String position, String code, String tradeCode,
                                LoadCallback<Boolean> callback) {//注册
        String pwdCode = null;

        CryptoUtil cu = new CryptoUtil();
        try {
            pwdCode = cu.encrypt(pwd);
        } catch (Exception e) {
            e.printStackTrace();
        }

        HashMap<String, Object> param = new HashMap<>();
        param.put("mobile", phone);
        param.put("loginPwd", pwdCode);
        param.put("registerCode", workNo);
        param.put("userRole", position);
        param.put("name", id);
        param.put("registerCodeNew", code);
        param.put("cityCode", tradeCode);

        requestBoolean(context, "https://pay.example:443/app/open/login/register", param, callback);
    }

    /**
     * Sends no parameters and parses the reply into an IsRegistCodeInfo.
     */
    @Override
    public void checkRegisterCodeRequired(Context context, LoadCallback<IsRegistCodeInfo> callback) {//获取邀请码，以及判断是否已经注册了
        requestEntity(context, "https://pay.example:443/app/open/login/isRegistCodeNew", null,
                IsRegistCodeInfo.class, callback);
    }

    /**
     * Builds the same mobile, loginPwd and phoneId fields as login, without version. It asks only
     * for a Boolean, not a UserInfo.
     */
    @Override
    public void checkLogin(Context context, String userName, String loginPwd, LoadCallback<Boolean> callback) {
        String pwd = null;
        CryptoUtil cu = new CryptoUtil();
        try {
            pwd = cu.encrypt(loginPwd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", userName);
        params.put("loginPwd", pwd);
        params.put("phoneId", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));

        requestBoolean(context, "https://pay.example:443/app/open/login/validateLoginNew", params, callback);
    }

    /**
     * inviteCode is sent unencrypted as registerCode.
     */
    @Override
    public void verifyRegisterCode(Context context, String inviteCode, LoadCallback<Boolean> callback) {//检验邀请码
        HashMap<String, Object> param = new HashMap<>();
        param.put("registerCode", inviteCode);

        requestBoolean(context, "https://pay.example:443/app/open/login/validateRegistCode", param, callback);
    }

    /**
     * Uses the cast-null form, like logout, so no fields are sent.
     */
    @Override
    public void isRealNameVerified(Context context, LoadCallback<Boolean> callback) {
        requestBoolean(context, "https://pay.example:443/app/user/validateRole", (HashMap<String, Object>) null, callback);
    }

    /**
     * registCode is treated as a password: it is encrypted into loginPwd. sendType is fixed at "1"
     * here instead of being supplied by the caller, as in the other sendSmsCode.
     */
    @Override
    public void sendRegisterSmsCode(Context context, String name, String registCode, String registerCodeNew, LoadCallback<Boolean> callback) {//注册发送短信
        HashMap<String, Object> param = new HashMap<>();
        param.put("mobile", name);
        String pwd = registCode;
        CryptoUtil cu = new CryptoUtil();
        try {
            pwd = cu.encrypt(pwd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        param.put("loginPwd", pwd);
        param.put("sendType", "1");
        param.put("registerCodeNew", registerCodeNew);

        requestBoolean(context, "https://pay.example:443/app/open/login/sendAuthCodeNew", param, callback);
    }

    /**
     * role is sent as userRole without checking it.
     */
    @Override
    public void submitRole(Context context, String role, LoadCallback<Boolean> callback) {//选择角色
        HashMap<String, Object> param = new HashMap<>();
        param.put("userRole", role);
        requestBoolean(context, "https://pay.example:443/app/user/updateRole", param, callback);
    }

    /**
     * Registers the user and returns a UserInfo. pwd is encrypted into loginPwd, and workNo and id
     * become registerCode and registerCodeNew. phoneId and version come from PushInfo rather than
     * ANDROID_ID and a fixed string.
     */
    @Override
    public void checkRegisterSmsCode(Context context, String name, String pwd, String workNo, String id, LoadCallback<UserInfo> callback) {//设置密碼注册
        HashMap<String, Object> param = new HashMap<>();
        param.put("mobile", name);
        String p = pwd;
        CryptoUtil cu = new CryptoUtil();
        try {
            p = cu.encrypt(pwd);
        } catch (Exception e) {
            e.printStackTrace();
        }

        param.put("loginPwd", p);
        param.put("registerCode", workNo);
        param.put("registerCodeNew", id);
        // toString is called on the PushInfo results, so a null return from either getter throws
        // here and the request is not sent.
        param.put("phoneId", PushInfo.getPhoneId(context).toString());
        param.put("version", PushInfo.getAppVersion(context).toString());
        requestEntity(context, "https://pay.example:443/app/open/login/registerNew", param, UserInfo.class, callback);
    }

    /**
     * Submits a payment: name carries the amount, workNo the type and acc the parameter field.
     * Only pwd is encrypted, as payPwd.
     */
    @Override
    public void verifyPayPassword(Context context, String name, String pwd, String workNo, String acc, LoadCallback<Boolean> callback) {//转账
        HashMap<String, Object> param = new HashMap<>();
        param.put("amount", name);
        String p = pwd;
        CryptoUtil cu = new CryptoUtil();
        try {
            p = cu.encrypt(pwd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        param.put("payPwd", p);

        param.put("type", workNo);
        param.put("parameter", acc);
        requestBoolean(context, "https://pay.example:443/app/payController/appPay", param, callback);
    }

    /**
     * Only the encrypted pwd is sent, as payPwd.
     */
    @Override
    public void unbindPhone(Context context, String pwd, LoadCallback<Boolean> callback) {//获取验证支付密码接口（不区分有没有设置支付密码）
        HashMap<String, Object> param = new HashMap<>();
        String p = pwd;
        CryptoUtil cu = new CryptoUtil();
        try {
            p = cu.encrypt(pwd);
        } catch (Exception e) {
            e.printStackTrace();
        }

        param.put("payPwd", p);

        requestBoolean(context, "https://pay.example:443/app/user/validatePayPwdNew", param, callback);
    }

    /**
     * Sends no parameters and parses the reply into an ExistRealPayInfo.
     */
    @Override
    public void getExistRealPayInfo(Context context, LoadCallback<ExistRealPayInfo> callback) {
        requestEntity(context, "https://pay.example:443/app/user/existRealAndPayPwd", null,
                ExistRealPayInfo.class, callback);
    }

    /**
     * Sends no parameters and parses the reply into a RealNameInfo.
     */
    @Override
    public void getRealNameInfo(Context context, LoadCallback<RealNameInfo> callback) {
        requestEntity(context, "https://pay.example:443/app/userBankCard/realNameInfo", null,
                RealNameInfo.class, callback);
    }

    /**
     * All four values are sent as given, with none encrypted: idCard as idcard, number as
     * bankCardCode and code as bankCardUuid.
     */
    @Override
    public void verifyBankCard(Context context, String name, String idCard, String number,
                              String code, LoadCallback<Boolean> callback) {//绑定银行卡
        HashMap<String, Object> param = new HashMap<>();
        param.put("name", name);
        param.put("idcard", idCard);
        param.put("bankCardCode", number);
        param.put("bankCardUuid", code);
        requestBoolean(context, "https://pay.example:443/app/user/validateUser", param, callback);
    }

    /**
     * Sends only the nickName field.
     */
    @Override
    public void feedback(Context context, String nickName, LoadCallback<Boolean> callback) {//设置昵称昵称
        HashMap<String, Object> param = new HashMap<>();
        param.put("nickName", nickName);
        requestBoolean(context, "https://pay.example:443/app/user/updateNickName", param, callback);
    }

    /**
     * code is sent as sendType.
     */
    @Override
    public void subscribe(Context context, String code, LoadCallback<Boolean> callback) {//销毁码第一步
        HashMap<String, Object> param = new HashMap<>();
        param.put("sendType", code);
        requestBoolean(context, "https://pay.example:443/app/open/login/doDestroyCodeKey", param, callback);
    }

    /**
     * pwd is encrypted into loginPwd, the only field sent.
     */
    @Override
    public void setRegisterPwd(Context context, String pwd, LoadCallback<Boolean> callback) {//销毁码第二步
        HashMap<String, Object> param = new HashMap<>();
        String p = pwd;
        CryptoUtil cu = new CryptoUtil();
        try {
            p = cu.encrypt(pwd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        param.put("loginPwd", p);
        requestBoolean(context, "https://pay.example:443/app/user/upOther", param, callback);
    }

    @Override
    public void getPushNumber(Context context, LoadCallback<PushNumberInfo> callback) {
        // Passes an empty map rather than null, unlike the other calls here that send no fields.
        requestEntity(context, "https://pay.example:443/app/message/getMessageByStatus", new HashMap<String, Object>(), PushNumberInfo.class, callback);
    }

    @Override
    public void markPushRead(Context context, String id, LoadCallback<Boolean> callback) {
        // id is sent as uuid, the same key deletePush uses.
        HashMap<String, Object> param = new HashMap<>();
        param.put("uuid", id);
        requestBoolean(context, "https://pay.example:443/app/message/updMesStatus", param, callback);
    }

    @Override
    public void resetPushNumber(Context context, LoadCallback<Boolean> callback) {
        // Uses the cast-null form, so no message id is sent.
        requestBoolean(context, "https://pay.example:443/app/message/updStatus", (HashMap<String, Object>) null, callback);
    }

    @Override
    public void deletePush(Context context, String id, LoadCallback<Boolean> callback) {
        // id is sent as uuid and only a Boolean comes back.
        HashMap<String, Object> param = new HashMap<>();
        param.put("uuid", id);
        requestBoolean(context, "https://pay.example:443/app/message/delMessage", param, callback);
    }

}
