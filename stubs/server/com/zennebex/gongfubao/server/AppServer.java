// Stand-in for the app's server: answers every path that api/project/* posts to, from state kept in memory.
// start() binds 127.0.0.1 on a free port and returns the address for ApiConfig.setServerUrl; smsCode() reads a code sent.
package com.zennebex.gongfubao.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zennebex.gongfubao.util.crypto.CryptoUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppServer {
    // Seed data (README, "Server stand-in"): what the app cannot create itself.
    static final String IMG = "https://img.gongfubao.example";
    /** uuid, name, pinyin initials, card number prefixes, logo, arrival time of a withdrawal */
    static final String[][] BANKS = {
            {"b01", "中国工商银行", "ZGGSYH", "622202 622208 620058 955880", IMG + "/bank/icbc.png", "预计2小时内到账"},
            {"b02", "中国建设银行", "ZGJSYH", "621700 622700 436742 622280", IMG + "/bank/ccb.png", "预计2小时内到账"},
            {"b03", "中国农业银行", "ZGNYYH", "622848 622845 622827", IMG + "/bank/abc.png", "预计次日到账"},
            {"b04", "中国银行", "ZGYH", "621661 621663 456351 601382", IMG + "/bank/boc.png", "预计次日到账"},
            {"b05", "招商银行", "ZSYH", "622588 621483 622580 410062", IMG + "/bank/cmb.png", "预计2小时内到账"},
            {"b06", "交通银行", "JTYH", "622260 622262 405512", IMG + "/bank/bocom.png", "预计次日到账"}};
    /** function_type, title, remark (home grid) */
    static final String[][] FUNCTIONS = {{"1", "充值", "余额充值"}, {"2", "提现", "提现到银行卡"}, {"3", "转账", "转账给工友"},
            {"4", "发工资", "发放项目工资"}, {"5", "贷款", "工友贷款"}, {"6", "银行卡", "我的银行卡"}};
    /** title, image, link (found page) */
    static final String[][] CATALOG = {
            {"工友招聘", IMG + "/found/job.png", "https://www.gongfubao.example/found/job"},
            {"安全培训", IMG + "/found/safety.png", "https://www.gongfubao.example/found/safety"},
            {"劳务保险", IMG + "/found/insurance.png", "https://www.gongfubao.example/found/insurance;"}};
    /** status, title, image, link (banners) */
    static final String[][] BANNERS = {
            {"1", "工资实时到账", IMG + "/banner/wage.png", "https://www.gongfubao.example/banner/wage"},
            {"1", "邀请好友领红包", IMG + "/banner/invite.png", "https://www.gongfubao.example/banner/invite"}};
    /** province, its cities */
    static final String[][] CITIES = {{"北京市", "北京市"}, {"上海市", "上海市"}, {"广东省", "广州市", "深圳市", "东莞市", "佛山市"},
            {"浙江省", "杭州市", "宁波市", "温州市"}, {"江苏省", "南京市", "苏州市", "无锡市"}, {"四川省", "成都市", "绵阳市"},
            {"河南省", "郑州市", "洛阳市"}};
    static final double LOAN_RATE = 0.8;
    static final double WITHDRAW_SINGLE = 50000, WITHDRAW_DAILY = 200000, TRANSFER_DAILY = 50000;
    static final double RED_MIN = 1, RED_MAX = 10;

    static final String COOKIE = "GFBSESSION";
    static final String ID_CARD = "\\d{17}[\\dXx]";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> codes = new LinkedHashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, String> lastPhones = new HashMap<>();
    private final Map<String, Project> projects = new LinkedHashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<Bill> bills = new ArrayList<>();
    private int loanCount;
    private HttpServer http;
    private String baseUrl;

    // the request being answered
    private HttpExchange exchange;
    private Map<String, String> p;
    private Map<String, byte[]> files;
    private User me;
    private String session;

    static class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public synchronized String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        return baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    /** The code last sent to the phone for the sendType, while it is unused. */
    public synchronized String smsCode(String phone, String sendType) {
        return codes.get(phone + "#" + sendType);
    }

    /** The code last sent to the phone, whatever its sendType. */
    public synchronized String smsCode(String phone) {
        return lastCodes.get(phone);
    }

    /** The bills held, oldest first. */
    public synchronized List<Bill> bills() {
        return new ArrayList<>(bills);
    }

    /** The uuids of the projects held, oldest first. */
    public synchronized List<String> projectIds() {
        return new ArrayList<>(projects.keySet());
    }

    public synchronized User findUser(String mobile) {
        return byMobile(mobile);
    }

    // ---- HTTP ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (uploads.containsKey(path)) {
            send(ex, 200, "image/jpeg", uploads.get(path));
            return;
        }
        exchange = ex;
        p = new HashMap<>();
        files = new HashMap<>();
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            multipart(body, type);
        } else {
            form(new String(body, StandardCharsets.UTF_8));
        }
        form(ex.getRequestURI().getRawQuery());
        session = cookie(ex.getRequestHeaders().getFirst("Cookie"));
        me = session == null ? null : users.get(sessions.get(session));
        String route = path.indexOf('/', 1) > 0 ? path.substring(path.indexOf('/', 1)) : path;
        Map<String, Object> answer = new LinkedHashMap<>();
        int status = 200;
        try {
            Object result = route(route);
            answer.put("code", 1);
            answer.put("msg", "");
            answer.put("result", result == null ? "" : result);
        } catch (Refused r) {
            answer.put("code", r.code);
            answer.put("msg", r.getMessage());
            status = r.code == 404 ? 404 : 200;
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer.put("code", -1);
            answer.put("msg", "服务器错误: " + e);
        }
        send(ex, status, "application/json;charset=UTF-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private void form(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            p.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private void multipart(byte[] body, String type) {
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
            if (!name.find()) {
                continue;
            }
            byte[] data = part.substring(head + 4, Math.max(head + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
            if (part.substring(0, head).contains("filename=")) {
                files.put(name.group(1), data);
            } else {
                p.put(name.group(1), new String(data, StandardCharsets.UTF_8));
            }
        }
    }

    private static String cookie(String header) {
        if (header != null) {
            for (String c : header.split(";")) {
                if (c.trim().startsWith(COOKIE + "=")) {
                    return c.trim().substring(COOKIE.length() + 1);
                }
            }
        }
        return null;
    }

    private void login(User u) {
        session = newId();
        sessions.put(session, u.uuid);
        exchange.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + session + "; Path=/");
        me = u;
        u.loginFails = 0;
    }

    // ---- routes ----

    private Object route(String r) {
        if (!r.startsWith("/open/") && !r.startsWith("/API/catalog/")) {
            me();
        }
        return switch (r) {
            // login and register
            case "/open/login/isRegistCodeNew" -> m("flag", "0");
            case "/open/login/validateRegistCode" -> {
                if (inviter(s("registerCode")) == null) {
                    throw new Refused(0, "注册码不存在");
                }
                yield null;
            }
            case "/open/login/sendAuthCodeNew" -> {
                String phone = s("mobile");
                if (!phone.matches("1\\d{10}")) {
                    throw new Refused(-105, "手机号码格式不正确");
                }
                String pwd = dec("loginPwd");
                if (pwd.length() < 6 || pwd.length() > 20) {
                    throw new Refused(-106, "登录密码须为6-20位");
                }
                if (!s("registerCodeNew").isEmpty() && inviter(s("registerCodeNew")) == null) {
                    throw new Refused(0, "注册码不存在");
                }
                sendCode(phone, "1");
                yield null;
            }
            case "/open/login/registerNew" -> {
                String phone = s("mobile"), pwd = dec("loginPwd");
                codePhone(s("registerCode"), phone, "1");
                codes.remove(phone + "#1");
                User u = byMobile(phone);
                if (u != null && !pwd.equals(u.loginPwd)) {
                    yield m("mobile", phone, "loginFlag", "3");
                }
                String flag = u == null ? "1" : "2";
                if (u == null) {
                    u = newUser(phone, pwd);
                }
                login(u);
                yield userInfo(u, flag);
            }
            case "/open/login/register" -> {
                String phone = s("mobile");
                if (byMobile(phone) != null) {
                    throw new Refused(-105, "该手机号码已注册");
                }
                codePhone(s("registerCode"), phone, "1");
                codes.remove(phone + "#1");
                User u = newUser(phone, password(dec("loginPwd")));
                u.userRole = role(s("userRole"));
                u.name = s("name");
                u.cityCode = s("cityCode");
                yield null;
            }
            case "/open/login/validateLoginNew" -> {
                checkLogin();
                yield null;
            }
            case "/open/login/login" -> userInfo(checkLogin(), "");
            case "/open/login/sendAuthCode" -> {
                String phone = s("mobile"), type = s("sendType");
                if ((type.equals("2") || type.equals("7")) && byMobile(phone) == null) {
                    throw new Refused(0, "该手机号码尚未注册");
                }
                if (type.equals("4") && byMobile(phone) != null) {
                    throw new Refused(0, "该手机号码已注册");
                }
                sendCode(phone, type);
                yield null;
            }
            case "/open/login/authCodeValidate" -> {
                String type = s("sendType");
                codePhone(s("code"), me == null || type.equals("2") || type.equals("4") || type.equals("6") ? null : me.mobile, type);
                yield null;
            }
            case "/open/login/resetPwd" -> {
                String phone = codePhone(s("registerCode"), null, "2");
                byMobile(phone).loginPwd = password(dec("loginPwd"));
                byMobile(phone).loginFails = 0;
                codes.remove(phone + "#2");
                yield null;
            }
            case "/open/login/resetPayPwd" -> {
                String phone = codePhone(s("registerCode"), me == null ? null : me.mobile, "7");
                byMobile(phone).payPwd = payPassword(dec("payPwd"));
                codes.remove(phone + "#7");
                yield null;
            }
            case "/open/login/doDestroyCodeKey" -> {
                codes.remove(lastPhones.get(s("sendType")) + "#" + s("sendType"));
                yield null;
            }
            // the user
            case "/user/upOther" -> {
                me.loginPwd = password(dec("loginPwd"));
                yield null;
            }
            case "/user/changePwd" -> {
                if (!dec("loginPwd").equals(me.loginPwd)) {
                    throw new Refused(0, "原登录密码错误");
                }
                me.loginPwd = password(dec("newLoginPwd"));
                yield null;
            }
            case "/user/updateName" -> {
                me.name = required("name", "请输入姓名");
                yield null;
            }
            case "/user/updateNickName" -> {
                me.nickName = required("nickName", "请输入昵称");
                yield null;
            }
            case "/user/updateCity" -> {
                me.cityCode = required("cityCode", "请选择城市");
                yield null;
            }
            case "/user/updateRole" -> {
                me.userRole = role(s("userRole"));
                yield null;
            }
            case "/user/validateRole" -> {
                if (me.userRole == null) {
                    throw new Refused(0, "尚未选择角色");
                }
                yield null;
            }
            case "/user/homeFunction", "/user/personInformation" -> mainEntity();
            case "/user/uploadHeadPortrait" -> {
                if (files.get("imageFile") == null || files.get("imageFile").length == 0) {
                    throw new Refused(0, "请选择图片");
                }
                me.headUrl = baseUrl + "/upload/" + newId() + ".jpg";
                uploads.put(me.headUrl.substring(baseUrl.length()), files.get("imageFile"));
                yield me.headUrl;
            }
            case "/user/sendOldMobileVerificationCode" -> {
                sendCode(me.mobile, "3");
                yield null;
            }
            case "/user/sendNewMobileVerificationCode" -> {
                if (byMobile(s("mobile")) != null) {
                    throw new Refused(0, "该手机号码已注册");
                }
                sendCode(s("mobile"), "4");
                yield null;
            }
            case "/user/updateUserMobile" -> {
                codePhone(s("oldMobileCode"), me.mobile, "3");
                String phone = codePhone(s("newMobileCode"), null, "4");
                if (byMobile(phone) != null) {
                    throw new Refused(0, "该手机号码已注册");
                }
                codes.remove(me.mobile + "#3");
                codes.remove(phone + "#4");
                me.mobile = phone;
                yield null;
            }
            case "/user/searchProvince" -> {
                List<String> list = new ArrayList<>();
                for (String[] row : CITIES) {
                    if (row[0].contains(s("province"))) {
                        list.add(row[0]);
                    }
                }
                yield m("provinceList", list);
            }
            case "/user/searchCity" -> {
                List<String> list = new ArrayList<>();
                for (String[] row : CITIES) {
                    if (!s("province").isEmpty() && row[0].contains(s("province"))) {
                        list.addAll(List.of(row).subList(1, row.length));
                    }
                }
                yield m("cityList", list);
            }
            // passwords and real name
            case "/user/existPayPassWord" -> {
                if (me.payPwd == null) {
                    throw new Refused(0, "尚未设置支付密码");
                }
                yield null;
            }
            case "/user/registPayPwd" -> {
                if (!dec("loginPwd").equals(me.loginPwd)) {
                    throw new Refused(0, "登录密码错误");
                }
                me.payPwd = payPassword(dec("newPayPwd"));
                yield null;
            }
            case "/user/changePayPwd" -> {
                checkPay(me, dec("payPwd"));
                me.payPwd = payPassword(dec("newPayPwd"));
                yield null;
            }
            case "/user/validatePayPwd", "/user/validatePayPwdNew" -> {
                checkPay(me, dec("payPwd"));
                yield null;
            }
            case "/user/existRealAndPayPwd" -> m("isReal", me.isReal() ? 1 : 3, "isPayPwd", me.payPwd == null ? 0 : 1);
            case "/userBankCard/realNameInfo" -> m("state", me.isReal() ? 1 : 3, "name", me.realName);
            case "/user/validateUser" -> {
                identityCard(s("name"), s("idcard"), s("bankCardCode"), s("bankCardUuid"));
                yield null;
            }
            case "/user/resetPayPwd" -> {
                identityCard(s("name"), s("idcard"), s("bankCardCode"), s("bankCardUuid"));
                me.payPwd = payPassword(dec("payPwd"));
                yield null;
            }
            case "/user/registPayPwdNew" -> {
                identityCard(me.realName, dec("idcard"), dec("bankCardCode"), "");
                me.payPwd = payPassword(dec("newPayPwd"));
                yield null;
            }
            // messages
            case "/message/getMessageByStatus" -> {
                int unread = 0;
                for (User.Message msg : me.messages) {
                    unread += msg.status == 0 ? 1 : 0;
                }
                yield m("number", unread);
            }
            case "/message/messageList" -> {
                List<Object> list = new ArrayList<>();
                for (User.Message msg : newestFirst(me.messages)) {
                    list.add(m("uuid", msg.uuid, "title", msg.title, "content", msg.content, "absContent", msg.content,
                            "imageUrl", "", "url", msg.url, "creatTime", time(msg.time, "yyyy-MM-dd HH:mm"),
                            "dateTime", time(msg.time, "yyyy-MM-dd"), "type", msg.type, "winmsdType", msg.winmsdType,
                            "status", msg.status));
                }
                yield page(list);
            }
            case "/message/updMesStatus" -> {
                message(s("uuid")).status = 1;
                yield null;
            }
            case "/message/updStatus" -> {
                for (User.Message msg : me.messages) {
                    msg.status = 1;
                }
                yield null;
            }
            case "/message/delMessage" -> {
                me.messages.remove(message(s("uuid")));
                yield null;
            }
            // balance, recharge, transfers
            case "/transactionRecord/showAmount" -> m("amount", me.balance, "redAmount", redAmount(me));
            case "/fundAccount/getFundAmount" -> m("userUuid", me.uuid, "totalAmount", me.balance, "redAmount", redAmount(me),
                    "transAmount", round(me.balance - redAmount(me)));
            case "/transactionRecord/incomeList" -> {
                List<Object> list = new ArrayList<>();
                for (User.Money r2 : newestFirst(me.records)) {
                    if (s("type").equals("1") && r2.amount < 0 || s("type").equals("2") && r2.amount > 0) {
                        continue;
                    }
                    list.add(m("amount", String.format("%+.2f", r2.amount), "createtime", r2.time, "des", r2.des, "imgurl", r2.img));
                }
                yield page(list);
            }
            case "/transactionRecord/rechargeMoney" -> {
                double a = amount(s("amount"));
                // The balance is credited at once, and the gateway field only chooses the bill's
                // reason text, so no payment is taken from any bank or card.
                credit(me, a, "充值", "");
                Bill b = bill(me, null, Bill.RECHARGE, a, "账户充值");
                b.reason = s("gateway").equals("1") ? "建设银行支付" : "银联支付";
                yield "/recharge/result?orderNo=" + b.uuid;
            }
            case "/payController/appPay" -> {
                double a = amount(s("amount"));
                checkPay(me, dec("payPwd"));
                checkBalance(me, a);
                credit(me, -a, "消费", "");
                bill(me, null, Bill.CONSUME, -a, "消费").reason = s("type");
                yield null;
            }
            case "/transactionRecord/preCheck" -> {
                checkLimit(me, amount(s("amount")), s("type").equals("1") ? Bill.WITHDRAW : Bill.TRANSFER);
                yield null;
            }
            case "/fundAccount/selectMemberByUuid" -> transferInfo(user(s("uuid")));
            case "/fundAccount/selectUserInfoByMobile" -> {
                User u = byMobile(s("mobile"));
                if (u == null) {
                    throw new Refused(0, "该用户不存在");
                }
                yield transferInfo(u);
            }
            case "/fundAccount/transferNew" -> {
                checkPay(me, dec("payPwd"));
                yield transfer(user(s("uuid")), amount(s("amount")), s("reason"));
            }
            case "/fundAccount/transferProject" -> {
                if (!s("login_pwd").equals(me.loginPwd)) {
                    throw new Refused(0, "登录密码错误");
                }
                User to = byMobile(s("name"));
                if (to == null) {
                    throw new Refused(0, "该用户不存在");
                }
                yield transfer(to, amount(s("amount")), s("reason"));
            }
            case "/fundAccount/getlatelyList" -> {
                Set<User> recent = new LinkedHashSet<>();
                for (Bill b : newestFirst(bills)) {
                    if (b.owner.equals(me.uuid) && b.type == Bill.TRANSFER && b.amount < 0) {
                        recent.add(users.get(b.other));
                    }
                }
                List<Object> list = new ArrayList<>();
                for (User u : recent) {
                    list.add(brief(u));
                }
                yield page(list);
            }
            case "/fundAccount/selectMemberByProjectNew" -> {
                List<Object> list = new ArrayList<>();
                for (User u : coworkers()) {
                    if (matches(u, s("name"))) {
                        list.add(transferInfo(u));
                    }
                }
                yield page(list);
            }
            case "/fundAccount/selectUserInfoByAll" -> {
                List<Object> list = new ArrayList<>();
                for (User u : users.values()) {
                    if (u != me && !s("name").isEmpty() && matches(u, s("name"))) {
                        list.add(transferInfo(u));
                    }
                }
                yield list;
            }
            case "/API/projectMb/getMobileMb", "/API/projectMb/selectUserByMobile" -> {
                User u = byMobile(s("mobile"));
                if (u == null) {
                    throw new Refused(0, "该用户不存在");
                }
                Map<String, Object> info = brief(u);
                info.putAll(m("managerFalg", u.managerFalg(), "userRole", u.userRole, "cityCode", u.cityCode, "status", 1));
                yield info;
            }
            // bank cards and withdrawals
            case "/userBankCard/myBankCard", "/userBankCard/hisBankCardList" -> {
                List<Object> list = new ArrayList<>();
                for (User.Card c : me.cards) {
                    list.add(card(c));
                }
                yield list;
            }
            case "/userBankCard/getLastBankCard" -> {
                if (me.cards.isEmpty()) {
                    throw new Refused(0, "尚未绑定银行卡");
                }
                yield card(me.cards.get(me.cards.size() - 1));
            }
            case "/userBankCard/getBankCardInfo" -> {
                String[] bank = bank(dec("bankCard"));
                yield m("name", bank[1], "imgUrl", bank[4], "cardType", "储蓄卡");
            }
            case "/userBankCard/queryBankInfoList" -> {
                List<Object> list = new ArrayList<>();
                for (String[] bank : BANKS) {
                    if (bank[1].contains(s("keyword")) || bank[2].contains(s("keyword").toUpperCase())) {
                        list.add(m("uuid", bank[0], "name", bank[1], "imgUrl", bank[4], "pinYinName", bank[2]));
                    }
                }
                yield list;
            }
            case "/userBankCard/verifyName" -> m("userName", checkName(s("userName")), "isReal", me.isReal() ? 1 : 0);
            case "/userBankCard/verifyCCBCard" -> {
                checkName(s("userName"));
                if (!bank(s("bankCardNO"))[0].equals("b02")) {
                    throw new Refused(0, "请使用建设银行储蓄卡");
                }
                yield null;
            }
            case "/userBankCard/verifyName_New" -> {
                newCard(dec("bankCardCode"));
                checkName(dec("realname"));
                yield null;
            }
            case "/userBankCard/verifyIDCard_New" -> {
                newCard(dec("bankCardCode"));
                checkName(dec("realname"));
                checkIdCard(dec("idcard"));
                yield null;
            }
            case "/userBankCard/verifyCode" -> {
                codePhone(s("verifyCode"), me.mobile, "8");
                yield null;
            }
            case "/userBankCard/bindCard" -> bindCard(dec("bankCardCode"), dec("realname"), dec("idcard"), s("verifyCode"));
            case "/userBankCard/bindCard_New" -> bindCard(dec("bankCardCode"), dec("realname"), dec("idcard"), dec("verifyCode"));
            case "/userBankCard/unbindCard" -> {
                User.Card c = myCard(s("bankCardCode"));
                me.cards.remove(c);
                if (c.code.equals(me.receiveCard)) {
                    me.receiveCard = null;
                }
                yield null;
            }
            case "/receivesalary/accountlist" -> {
                List<Object> list = new ArrayList<>();
                list.add(m("status", me.receiveCard == null ? 1 : 0, "receiverType", 1, "bankCardCode", "", "imgUrl", "",
                        "name", "工付宝账户", "cardType", "余额", "userName", me.displayName(), "logoImage", "",
                        "mobile", me.mobile, "userUuid", me.uuid, "prompt", "工资实时到账"));
                for (User.Card c : me.cards) {
                    list.add(m("status", c.code.equals(me.receiveCard) ? 1 : 0, "receiverType", 0, "bankCardCode", c.code,
                            "imgUrl", c.bank[4], "name", c.bank[1], "cardType", "储蓄卡", "userName", me.realName,
                            "logoImage", c.bank[4], "mobile", me.mobile, "userUuid", me.uuid, "prompt", c.bank[5]));
                }
                yield list;
            }
            case "/receivesalary/changeReceives" -> {
                me.receiveCard = s("bankCard").isEmpty() || s("bankCard").equals(me.uuid) ? null : myCard(s("bankCard")).code;
                yield null;
            }
            case "/transactionRecord/getDrawlimit" -> m("drawTime", "预计2小时内到账", "drawLimit",
                    String.format("单笔限额%.0f元，单日限额%.0f元，今日还可提现%.2f元", WITHDRAW_SINGLE, WITHDRAW_DAILY,
                            WITHDRAW_DAILY - today(me, Bill.WITHDRAW)));
            case "/transactionRecord/getDrawTime" -> m("drawTime", bank(s("bankCardCode"))[5], "drawLimit",
                    String.format("单笔限额%.0f元", WITHDRAW_SINGLE));
            case "/userBankCard/withDraw" -> {
                User.Card c = myCard(dec("bankCardCode"));
                double a = amount(dec("amount"));
                if (!dec("realname").isEmpty()) {
                    checkName(dec("realname"));
                }
                checkPay(me, decrypt(dec("loginPwd")));
                checkLimit(me, a, Bill.WITHDRAW);
                credit(me, -a, "提现", c.bank[4]);
                Bill b = bill(me, null, Bill.WITHDRAW, -a, "提现-" + c.bank[1]);
                // Status 4 with over 0 keeps the withdrawal pending for good, since nothing here
                // ever pays out to a bank or moves it on. Only cancelWrawal can settle it, and
                // that refunds the amount.
                b.status = 4;
                b.over = 0;
                b.target = c.bank[1] + "(" + c.code.substring(c.code.length() - 4) + ")";
                b.flow.add(new Object[]{b.time, "提现申请已提交"});
                b.flow.add(new Object[]{b.time, "银行处理中，" + c.bank[5]});
                yield null;
            }
            case "/transactionRecord/cancelWrawal" -> {
                Bill b = myBill(s("uuid"));
                if (b.type != Bill.WITHDRAW || b.status != 4) {
                    throw new Refused(0, "该提现已无法取消");
                }
                b.settle(5);
                b.failReason = "用户取消提现";
                b.flow.add(new Object[]{b.done, "已取消，金额已退回工付宝账户"});
                credit(me, -b.amount, "提现退回", "");
                yield null;
            }
            // bills
            case "/transactionRecord/showAllBillNew" -> {
                int type = num("typeCode");
                List<Object> pending = new ArrayList<>(), over = new ArrayList<>();
                for (Bill b : newestFirst(bills)) {
                    if (b.owner.equals(me.uuid) && (type <= 1 || b.type == type)) {
                        (b.over == 0 ? pending : over).add(billEntity(b));
                    }
                }
                yield m("peddingList", pending, "overList", page(over));
            }
            case "/transactionRecord/showBillDetailNew" -> billDetail(myBill(s("uuid")));
            case "/transactionRecord/payment" -> {
                Bill b = pendingBill("代付人");
                checkPay(me, dec("loginPwd"));
                checkBalance(me, -b.amount);
                payWages(project(b.project), b.month, b.workers, b.reason, me);
                b.settle(1);
                message(users.get(b.other), "代付完成", me.displayName() + "已同意代付工资" + fmt(-b.amount) + "元", 1, 1);
                yield null;
            }
            case "/transactionRecord/rejectPayment" -> {
                Bill b = pendingBill("代付人");
                b.settle(2);
                message(users.get(b.other), "代付被拒绝", me.displayName() + "拒绝了您的代付请求", 1, 1);
                yield null;
            }
            case "/transactionRecord/cancelPayment" -> {
                pendingBill("工资发放者").settle(7);
                yield null;
            }
            // red packets
            case "/invitationCode/createInviteCode" -> {
                while (me.inviteCode == null) {
                    String code = String.format("%06d", random.nextInt(1000000));
                    me.inviteCode = inviter(code) == null ? code : null;
                }
                yield m("inviteCode", me.inviteCode, "amount", fmt(RED_MAX));
            }
            case "/redpaper/getRedpaper" -> {
                User from = inviter(s("inviteCode"));
                if (from == null) {
                    throw new Refused(0, "红包码不存在");
                }
                if (from == me) {
                    throw new Refused(0, "不能领取自己的红包");
                }
                if (!me.usedInvites.add(s("inviteCode"))) {
                    throw new Refused(0, "您已领取过该红包");
                }
                User.Packet pk = new User.Packet();
                pk.amount = round(RED_MIN + random.nextDouble() * (RED_MAX - RED_MIN));
                pk.from = from.displayName();
                pk.content = "邀请红包";
                me.packets.add(pk);
                me.redAmount = round(me.redAmount + pk.amount);
                credit(me, pk.amount, "红包", from.headUrl);
                bill(me, from, Bill.RED_PACKET, pk.amount, "红包-" + pk.from);
                yield fmt(pk.amount);
            }
            case "/redpaper/showMyRedpaperDetail" -> {
                List<Object> list = new ArrayList<>();
                for (User.Packet pk : newestFirst(me.packets)) {
                    list.add(m("name", pk.from, "content", pk.content, "amount", pk.amount, "createTime", pk.time, "state", 1));
                }
                yield page(list);
            }
            case "/redpaper/showMyRedpaper" -> {
                double sum = 0;
                for (User.Packet pk : me.packets) {
                    sum += pk.amount;
                }
                User.Packet last = me.packets.isEmpty() ? null : me.packets.get(me.packets.size() - 1);
                yield m("redCount", me.packets.size(), "totalAmount", round(sum), "name", last == null ? "" : last.from,
                        "content", last == null ? "" : last.content, "amount", last == null ? 0 : last.amount,
                        "createTime", last == null ? 0 : last.time, "state", 1);
            }
            // loans
            case "/API/loan/getLL" -> m("yll", LOAN_RATE, "title", "月利率", "remark", LOAN_RATE + "%");
            case "/API/loan/loanApply" -> {
                String phone = codePhone(s("loanCode"), s("mobile"), "5");
                codes.remove(phone + "#5");
                User.Loan l = new User.Loan();
                l.amount = amount(s("amount"));
                l.username = required("username", "请输入姓名");
                l.mobile = phone;
                l.month = s("month");
                l.paytype = s("paytype");
                l.remark = s("remark");
                l.loancode = "DK" + time(l.time, "yyyyMMdd") + String.format("%04d", ++loanCount);
                l.steps.add(new String[]{"提交申请", time(l.time, "yyyy-MM-dd HH:mm") + " 贷款申请已提交"});
                // No code ever adds a later step, so every application stays at the review step.
                l.steps.add(new String[]{"资料审核", "审核中，请耐心等待"});
                me.loans.add(l);
                yield loanInfo(l);
            }
            case "/API/loan/listApply" -> {
                List<Object> list = new ArrayList<>();
                for (User.Loan l : newestFirst(me.loans)) {
                    list.add(m("uuid", l.uuid, "title", l.steps.get(l.steps.size() - 1)[0], "applyday", time(l.time, "yyyy-MM-dd"),
                            "amount", l.amount));
                }
                yield page(list);
            }
            case "/API/loan/processRecord" -> {
                for (User.Loan l : me.loans) {
                    if (l.uuid.equals(s("uuid"))) {
                        List<Object> list = new ArrayList<>();
                        for (String[] step : l.steps) {
                            list.add(m("title", step[0], "remark", step[1], "yll", LOAN_RATE));
                        }
                        yield list;
                    }
                }
                throw new Refused(0, "贷款申请不存在");
            }
            // catalog
            case "/API/catalog/getCatalog" -> {
                List<Object> list = new ArrayList<>();
                for (String[] row : CATALOG) {
                    list.add(m("title", row[0], "imgurl", row[1], "link", row[2]));
                }
                yield list;
            }
            case "/API/catalog/getAdver" -> {
                List<Object> list = new ArrayList<>();
                for (String[] row : BANNERS) {
                    if (row[0].equals(s("status"))) {
                        list.add(m("title", row[1], "imgurl", row[2], "link", row[3]));
                    }
                }
                yield list;
            }
            // projects
            case "/API/project/addpro", "/API/project/addProject" -> {
                Project pr = new Project();
                pr.creator = me.uuid;
                editProject(pr);
                projects.put(pr.uuid, pr);
                yield m("uuid", pr.uuid, "projectName", pr.name);
            }
            case "/API/project/modifypro" -> {
                editProject(managed(s("uuid")));
                yield null;
            }
            case "/API/project/delPro" -> {
                Project pr = project(s("uuid"));
                if (!pr.creator.equals(me.uuid)) {
                    throw new Refused(0, "只有项目创建者可以删除项目");
                }
                projects.remove(pr.uuid);
                yield creatorInfo(pr);
            }
            case "/API/project/detailpro", "/API/project/getProInfoByUuid" -> projectInfo(project(s("uuid")));
            case "/API/project/listpaypro" -> {
                List<Object> list = new ArrayList<>();
                for (Project pr : newestFirst(projects.values())) {
                    if (pr.canManage(me.uuid)) {
                        list.add(projectInfo(pr));
                    }
                }
                yield page(list);
            }
            case "/API/project/listpropage" -> {
                List<Object> worker = new ArrayList<>(), creator = new ArrayList<>(), admin = new ArrayList<>();
                for (Project pr : newestFirst(projects.values())) {
                    if (pr.members.containsKey(me.uuid)) {
                        worker.add(projectInfo(pr));
                    }
                    if (pr.creator.equals(me.uuid)) {
                        creator.add(projectInfo(pr));
                    } else if (pr.managers.containsKey(me.uuid)) {
                        admin.add(projectInfo(pr));
                    }
                }
                int type = num("type");
                yield m("worker", type == 0 ? page(worker) : List.of(), "creator", type == 1 ? page(creator) : List.of(),
                        "admin", type == 2 ? page(admin) : List.of());
            }
            case "/API/project/getProListForCreator" -> {
                List<Object> list = new ArrayList<>();
                for (Project pr : newestFirst(projects.values())) {
                    if (pr.creator.equals(me.uuid)) {
                        list.add(creatorInfo(pr));
                    }
                }
                yield page(list);
            }
            case "/API/project/listProForSaly" -> {
                List<Object> list = new ArrayList<>();
                for (Project pr : newestFirst(projects.values())) {
                    if (pr.canManage(me.uuid)) {
                        Map<String, Object> info = creatorInfo(pr);
                        info.putAll(m("lastSalyDate", pr.lastPay == 0 ? "" : time(pr.lastPay, "yyyy-MM-dd"),
                                "memberCount", pr.members.size(), "salyCounts", pr.payCount));
                        list.add(info);
                    }
                }
                yield page(list);
            }
            case "/API/project/payprojectNew" -> {
                Project pr = managed(s("uuid"));
                checkPay(me, dec("passWord"));
                List<String[]> items = payItems(pr);
                String month = month(s("month"));
                double total = payWages(pr, month, items, s("remark"), me);
                Bill b = bill(me, null, Bill.SALARY, -total, pr.name + " " + month + "工资");
                b.loginType = "工资发放者";
                b.salaryClear = 1;
                b.workers = items;
                b.project = pr.uuid;
                b.month = month;
                b.reason = s("remark");
                yield null;
            }
            case "/API/project/replacePayment", "/API/project/replacePaymentNew" -> {
                Project pr = managed(s("uuid"));
                if (r.endsWith("replacePayment")) {
                    checkPay(me, dec("passWord"));
                }
                User payer = user(s("replaceUuid"));
                if (payer == me) {
                    throw new Refused(0, "不能选择自己代付");
                }
                List<String[]> items = payItems(pr);
                double total = 0;
                for (String[] item : items) {
                    total += Double.parseDouble(item[1]);
                }
                Bill mine = bill(me, payer, Bill.SALARY, -round(total), pr.name + "工资-" + payer.displayName() + "代付");
                Bill theirs = bill(payer, me, Bill.SALARY, -round(total), pr.name + "工资-代付");
                mine.loginType = "工资发放者";
                theirs.loginType = "代付人";
                for (Bill b : List.of(mine, theirs)) {
                    b.status = 0;
                    b.over = 0;
                    b.project = pr.uuid;
                    b.month = month(s("month"));
                    b.workers = items;
                    b.reason = s("remark");
                    b.salaryClear = r.endsWith("replacePayment") ? 1 : num("salaryClear");
                }
                mine.link = theirs;
                theirs.link = mine;
                message(payer, "代付请求", me.displayName() + "请您代付" + pr.name + "工资" + fmt(total) + "元", 1, 1);
                yield null;
            }
            case "/API/project/getPaymentForWorker" -> workerMoney();
            case "/API/project/getMyPayByPage" -> {
                List<Object> list = new ArrayList<>();
                for (Bill b : newestFirst(bills)) {
                    if (b.owner.equals(me.uuid) && b.type == Bill.SALARY && b.amount > 0) {
                        list.add(m("head_url", users.get(b.other).headUrl, "month", b.month, "amout", b.amount, "remark", b.reason));
                    }
                }
                yield m("paymentList", page(list));
            }
            // project members and hours
            case "/API/projectMb/getMemberForTrans" -> {
                List<Object> list = new ArrayList<>();
                for (User u : coworkers()) {
                    list.add(brief(u));
                }
                yield page(list);
            }
            case "/API/projectMb/listMb", "/API/projectMb/listLaborCount" -> {
                Project pr = project(s("uuid"));
                List<Object> list = new ArrayList<>();
                for (String w : pr.members.keySet()) {
                    list.add(persion(pr, w));
                }
                yield page(list);
            }
            case "/API/projectMb/listPerson", "/API/projectMb/listPerForSal" -> {
                Project pr = project(s("uuid"));
                List<Object> list = new ArrayList<>();
                for (String w : pr.members.keySet()) {
                    list.add(payPersion(pr, w));
                }
                yield r.endsWith("listPerson") ? page(list) : list;
            }
            case "/API/projectMb/addMb" -> {
                String[] pu = projectAndUser();
                Project pr = managed(pu[0]);
                User u = user(pu[1]);
                if (pr.members.containsKey(u.uuid)) {
                    throw new Refused(0, "该成员已在项目中");
                }
                pr.members.put(u.uuid, price(s("price")));
                message(u, "加入项目", me.displayName() + "将您加入了项目" + pr.name, 1, 0);
                yield payPersion(pr, u.uuid);
            }
            case "/API/projectMb/modifyPrice" -> {
                String[] pu = projectAndUser();
                Project pr = managed(pu[0]);
                if (!pr.members.containsKey(pu[1])) {
                    throw new Refused(0, "该成员不在项目中");
                }
                pr.members.put(pu[1], price(s("price")));
                yield null;
            }
            case "/API/projectMb/deleteManager", "/API/projectMb/deleteWorker" -> {
                String[] pu = projectAndUser();
                Project pr = managed(pu[0]);
                if (pu[1].equals(pr.creator)) {
                    throw new Refused(0, "不能移除项目创建者");
                }
                if (pr.members.remove(pu[1]) == null & pr.managers.remove(pu[1]) == null) {
                    throw new Refused(0, "该成员不在项目中");
                }
                yield null;
            }
            case "/API/projectMb/listLaborDay" -> {
                Project pr = project(s("uuid"));
                Map<String, double[]> day = pr.labor.getOrDefault(date(s("day")), Map.of());
                List<Object> list = new ArrayList<>();
                for (Map.Entry<String, Double> w : pr.members.entrySet()) {
                    User u = users.get(w.getKey());
                    list.add(m("workerUuid", u.uuid, "username", u.name, "nickName", u.nickName, "mobile", u.mobile,
                            "headPortrait", u.headUrl, "dayLabor", day.containsKey(u.uuid) ? day.get(u.uuid)[0] : null,
                            "price", w.getValue()));
                }
                yield page(list);
            }
            case "/API/projectMb/addLabor" -> {
                Project pr = managed(s("uuid"));
                String day = date(s("day"));
                if (day.isEmpty() || LocalDate.parse(day).isAfter(LocalDate.now())) {
                    throw new Refused(0, "请选择今天或以前的日期");
                }
                Map<String, double[]> hours = pr.labor.computeIfAbsent(day, k -> new LinkedHashMap<>());
                for (String item : s("data").split("[|,;]")) {
                    String[] f = item.split("-");
                    if (item.isEmpty()) {
                        continue;
                    }
                    if (!pr.members.containsKey(f[0]) || f.length < 2) {
                        throw new Refused(0, "工时数据不正确");
                    }
                    if (f.length > 2 && !f[2].isEmpty()) {
                        pr.members.put(f[0], price(f[2]));
                    }
                    double labor = Double.parseDouble(f[1]);
                    if (labor > 0) {
                        hours.put(f[0], new double[]{labor, pr.members.get(f[0])});
                    } else {
                        hours.remove(f[0]);
                    }
                }
                if (hours.isEmpty()) {
                    pr.labor.remove(day);
                }
                yield null;
            }
            case "/API/projectMb/listUnCountDay" -> {
                Project pr = project(s("projectId"));
                String w = s("workerId");
                LocalDate today = LocalDate.now();
                LocalDate from = pr.startday.isEmpty() ? LocalDate.parse(time(pr.created, "yyyy-MM-dd")) : LocalDate.parse(pr.startday);
                LocalDate to = pr.endday.isEmpty() || LocalDate.parse(pr.endday).isAfter(today) ? today : LocalDate.parse(pr.endday);
                List<Object> days = new ArrayList<>();
                for (LocalDate d = to; !d.isBefore(from) && !d.isBefore(today.minusDays(60)); d = d.minusDays(1)) {
                    Map<String, double[]> hours = pr.labor.get(d.toString());
                    if (hours == null || pr.members.containsKey(w) && !hours.containsKey(w)) {
                        days.add(m("day", d.toString(), "showDay", d.getMonthValue() + "月" + d.getDayOfMonth() + "日"));
                    }
                }
                yield m("daylist", days);
            }
            case "/API/projectMb/listLaborMonth" -> {
                Project pr = project(s("projectId"));
                String month = month(s("month")), w = s("workerId");
                List<Object> list = new ArrayList<>();
                for (Map.Entry<String, Map<String, double[]>> day : pr.labor.entrySet()) {
                    double labor = 0;
                    for (Map.Entry<String, double[]> e : day.getValue().entrySet()) {
                        labor += w.isEmpty() || e.getKey().equals(w) ? e.getValue()[0] : 0;
                    }
                    if (day.getKey().startsWith(month) && labor > 0) {
                        list.add(m("countDay", day.getKey(), "labor", labor));
                    }
                }
                yield list;
            }
            default -> throw new Refused(404, "未知接口: " + r);
        };
    }

    // ---- users, codes and passwords ----

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private User me() {
        if (me == null) {
            throw new Refused(-99, "登录已失效，请重新登录");
        }
        return me;
    }

    private User byMobile(String mobile) {
        for (User u : users.values()) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    /** A user by uuid or by mobile. */
    private User user(String key) {
        User u = users.containsKey(key) ? users.get(key) : byMobile(key);
        if (u == null) {
            throw new Refused(0, "该用户不存在");
        }
        return u;
    }

    private User inviter(String code) {
        for (User u : users.values()) {
            if (code.equals(u.inviteCode)) {
                return u;
            }
        }
        return null;
    }

    private User newUser(String phone, String pwd) {
        User u = new User();
        u.mobile = phone;
        u.loginPwd = password(pwd);
        users.put(u.uuid, u);
        return u;
    }

    private User checkLogin() {
        User u = byMobile(s("mobile"));
        if (u == null) {
            throw new Refused(-101, "该手机号码尚未注册");
        }
        if (u.loginFails < 5 && dec("loginPwd").equals(u.loginPwd)) {
            login(u);
            return u;
        }
        int left = 5 - Math.min(5, ++u.loginFails);
        if (left == 0) {
            throw new Refused(-201, "密码错误次数过多，请找回登录密码");
        } else if (left == 1) {
            throw new Refused(-104, "登录密码错误，还可以再试1次，是否找回密码？");
        } else if (left == 2) {
            throw new Refused(-103, "登录密码错误，还可以再试2次");
        }
        throw new Refused(-102, "登录密码错误，还可以再试" + left + "次");
    }

    private void sendCode(String phone, String type) {
        if (!phone.matches("1\\d{10}")) {
            throw new Refused(0, "手机号码格式不正确");
        }
        // The code is printed to standard output and kept in codes, lastCodes and lastPhones. No
        // text message reaches the phone, so callers read the code back through smsCode.
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone + "#" + type, code);
        lastCodes.put(phone, code);
        lastPhones.put(type, phone);
        System.out.println("[AppServer] SMS to " + phone + " (sendType " + type + "): " + code);
    }

    /** The phone the code was sent to for one of the types (to the given phone only, when not null). */
    private String codePhone(String code, String phone, String... types) {
        for (String type : types) {
            for (Map.Entry<String, String> e : codes.entrySet()) {
                String to = e.getKey().substring(0, e.getKey().indexOf('#'));
                if (e.getKey().endsWith("#" + type) && e.getValue().equals(code) && (phone == null || phone.equals(to))) {
                    return to;
                }
            }
        }
        throw new Refused(0, "验证码错误");
    }

    private static String password(String pwd) {
        if (pwd.length() < 6 || pwd.length() > 20) {
            throw new Refused(0, "登录密码须为6-20位");
        }
        return pwd;
    }

    private static String payPassword(String pwd) {
        if (!pwd.matches("\\d{6}")) {
            throw new Refused(0, "支付密码须为6位数字");
        }
        return pwd;
    }

    private static Integer role(String role) {
        if (!role.matches("[1-4]")) {
            throw new Refused(0, "请选择角色");
        }
        return Integer.valueOf(role);
    }

    private void checkPay(User u, String pwd) {
        if (u.payPwd == null) {
            throw new Refused(0, "请先设置支付密码");
        }
        if (!u.payPwd.equals(pwd)) {
            throw new Refused(0, "支付密码错误");
        }
    }

    private String checkName(String name) {
        if (name.isEmpty() || me.isReal() && !name.equals(me.realName)) {
            throw new Refused(0, "姓名与实名信息不符");
        }
        return name;
    }

    private String checkIdCard(String id) {
        if (!id.matches(ID_CARD) || me.isReal() && !id.equalsIgnoreCase(me.idCard)) {
            throw new Refused(0, "身份证号码不正确");
        }
        return id;
    }

    /** Name and ID card of the real-name check, and a card of the user (by number or uuid). */
    private void identityCard(String name, String id, String code, String cardUuid) {
        // Name and ID card are compared only with what bindCard stored on this user, and no
        // outside identity service is asked.
        if (!me.isReal() || !name.equals(me.realName) || !id.equalsIgnoreCase(me.idCard)) {
            throw new Refused(0, "身份信息不正确");
        }
        for (User.Card c : me.cards) {
            if (c.code.equals(code) || c.uuid.equals(cardUuid)) {
                return;
            }
        }
        throw new Refused(0, "银行卡信息不正确");
    }

    // ---- cards ----

    private static String[] bank(String number) {
        // The issuer comes only from the prefix lists in BANKS, and no card network is asked. A
        // number from any other bank is refused. For example, 6222021234567890 starts with 622202
        // and gives the first row.
        for (String[] bank : BANKS) {
            for (String prefix : bank[3].split(" ")) {
                if (number.startsWith(prefix)) {
                    return bank;
                }
            }
        }
        throw new Refused(0, "暂不支持该银行卡");
    }

    private String[] newCard(String number) {
        if (!number.matches("\\d{14,19}")) {
            throw new Refused(0, "银行卡号格式不正确");
        }
        if (me.card(number) != null) {
            throw new Refused(0, "该银行卡已绑定");
        }
        return bank(number);
    }

    private User.Card myCard(String number) {
        User.Card c = me.card(number);
        if (c == null) {
            throw new Refused(0, "银行卡不存在");
        }
        return c;
    }

    /** Binds a card with the SMS code; name and ID card come in either order (the screens differ). */
    private Object bindCard(String number, String a, String b, String sms) {
        String[] bank = newCard(number);
        String name = a.matches(ID_CARD) ? b : a;
        String id = a.matches(ID_CARD) ? a : b.isEmpty() ? me.idCard : b;
        String phone = codePhone(sms, null, "8", "6");
        checkName(name);
        checkIdCard(id == null ? "" : id);
        codes.remove(phone + "#8");
        codes.remove(phone + "#6");
        me.realName = name;
        me.idCard = id;
        User.Card c = new User.Card();
        c.code = number;
        c.bank = bank;
        me.cards.add(c);
        message(me, "银行卡绑定成功", "您已成功绑定" + bank[1] + "储蓄卡(" + number.substring(number.length() - 4) + ")", 1, 2);
        return null;
    }

    private Map<String, Object> card(User.Card c) {
        return m("bankInfoUuid", c.bank[0], "name", c.bank[1], "imgurl", c.bank[4], "imgUrl", c.bank[4], "idcard", me.idCard,
                "bankCardCode", c.code, "isCheck", c.code.equals(me.receiveCard), "cardType", "储蓄卡",
                "lastCode", c.code.substring(c.code.length() - 4), "bankCardUuid", c.uuid);
    }

    // ---- money ----

    static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    private static String fmt(double d) {
        return String.format("%.2f", d);
    }

    private static double amount(String text) {
        try {
            double d = round(Double.parseDouble(text));
            if (d > 0) {
                return d;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new Refused(0, "金额不正确");
    }

    private static double price(String text) {
        try {
            return Math.max(0, round(Double.parseDouble(text)));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void credit(User u, double amount, String des, String img) {
        u.balance = round(u.balance + amount);
        User.Money r = new User.Money();
        r.amount = amount;
        r.des = des;
        r.img = img;
        u.records.add(r);
    }

    private static double redAmount(User u) {
        return Math.min(u.redAmount, u.balance);
    }

    private void checkBalance(User u, double amount) {
        if (u.balance < amount) {
            throw new Refused(0, "账户余额不足");
        }
    }

    /** Money the user sent today in bills of the type, not refused, failed or cancelled. */
    private double today(User u, int type) {
        double sum = 0;
        String day = time(System.currentTimeMillis(), "yyyy-MM-dd");
        for (Bill b : bills) {
            if (b.owner.equals(u.uuid) && b.type == type && b.amount < 0 && b.status != 2 && b.status != 5 && b.status != 7
                    && time(b.time, "yyyy-MM-dd").equals(day)) {
                sum -= b.amount;
            }
        }
        return sum;
    }

    private void checkLimit(User u, double amount, int type) {
        if (u.payPwd == null) {
            throw new Refused(0, "请先设置支付密码");
        }
        checkBalance(u, amount);
        if (type == Bill.WITHDRAW && amount > WITHDRAW_SINGLE) {
            throw new Refused(0, "超过单笔提现限额");
        }
        if (today(u, type) + amount > (type == Bill.WITHDRAW ? WITHDRAW_DAILY : TRANSFER_DAILY)) {
            throw new Refused(0, type == Bill.WITHDRAW ? "超过单日提现限额" : "超过单日转账限额");
        }
    }

    private Object transfer(User to, double amount, String reason) {
        if (to == me) {
            throw new Refused(0, "不能给自己转账");
        }
        checkLimit(me, amount, Bill.TRANSFER);
        credit(me, -amount, "转账给" + to.displayName(), to.headUrl);
        credit(to, amount, me.displayName() + "转入", me.headUrl);
        bill(me, to, Bill.TRANSFER, -amount, "转账-" + to.displayName()).reason = reason;
        bill(to, me, Bill.TRANSFER, amount, "转账-" + me.displayName()).reason = reason;
        message(to, "转账到账", me.displayName() + "向您转账" + fmt(amount) + "元", 1, 1);
        return null;
    }

    private Bill bill(User owner, User other, int type, double amount, String des) {
        Bill b = new Bill();
        b.owner = owner.uuid;
        b.other = other == null ? null : other.uuid;
        b.type = type;
        b.amount = amount;
        b.des = des;
        bills.add(b);
        return b;
    }

    private Bill myBill(String uuid) {
        for (Bill b : bills) {
            if (b.uuid.equals(uuid) && b.owner.equals(me.uuid)) {
                return b;
            }
        }
        throw new Refused(0, "账单不存在");
    }

    private Bill pendingBill(String loginType) {
        Bill b = myBill(s("uuid"));
        if (!b.loginType.equals(loginType)) {
            throw new Refused(0, "无权操作该账单");
        }
        if (b.over != 0) {
            throw new Refused(0, "该账单已处理");
        }
        return b;
    }

    private void message(User u, String title, String content, int type, int winmsdType) {
        User.Message msg = new User.Message();
        msg.title = title;
        msg.content = content;
        msg.type = type;
        msg.winmsdType = winmsdType;
        u.messages.add(msg);
    }

    private User.Message message(String uuid) {
        for (User.Message msg : me.messages) {
            if (msg.uuid.equals(uuid)) {
                return msg;
            }
        }
        throw new Refused(0, "消息不存在");
    }

    // ---- projects and wages ----

    private Project project(String uuid) {
        Project pr = projects.get(uuid);
        if (pr == null) {
            throw new Refused(0, "项目不存在");
        }
        return pr;
    }

    private Project managed(String uuid) {
        Project pr = project(uuid);
        if (!pr.canManage(me.uuid)) {
            throw new Refused(0, "无权操作该项目");
        }
        return pr;
    }

    /** projectUuid and userUuid, in whichever order the caller sent them. */
    private String[] projectAndUser() {
        return projects.containsKey(s("projectUuid")) ? new String[]{s("projectUuid"), s("userUuid")}
                : new String[]{s("userUuid"), s("projectUuid")};
    }

    private void editProject(Project pr) {
        pr.name = required("projectName", "请输入项目名称");
        pr.company = s("companyName").isEmpty() ? pr.company : s("companyName");
        pr.startday = s("startday").isEmpty() ? pr.startday : date(s("startday"));
        pr.endday = s("endday").isEmpty() ? pr.endday : date(s("endday"));
        if (!pr.startday.isEmpty() && !pr.endday.isEmpty() && pr.endday.compareTo(pr.startday) < 0) {
            throw new Refused(0, "结束日期不能早于开始日期");
        }
        pr.counttype = s("counttype").matches("\\d") ? num("counttype") : pr.counttype;
        if (!s("managers").isEmpty()) {
            pr.managers.clear();
            for (String item : s("managers").split("[|,;]")) {
                String[] f = item.split("-");
                if (!item.isEmpty() && !f[0].equals(pr.creator)) {
                    pr.managers.put(user(f[0]).uuid, f.length > 1 ? f[1] : "3");
                }
            }
        }
    }

    /** "worker-money|..." of the posted data: each a worker of the project. */
    private List<String[]> payItems(Project pr) {
        List<String[]> items = new ArrayList<>();
        for (String item : s("data").split("[|,;]")) {
            String[] f = item.split("-");
            if (item.isEmpty()) {
                continue;
            }
            if (f.length < 2 || !pr.members.containsKey(f[0])) {
                throw new Refused(0, "发放人员不在项目中");
            }
            items.add(new String[]{f[0], fmt(amount(f[1]))});
        }
        if (items.isEmpty()) {
            throw new Refused(0, "请选择发放人员");
        }
        return items;
    }

    /** Pays each worker from the payer's balance; returns the total. */
    private double payWages(Project pr, String month, List<String[]> items, String reason, User payer) {
        double total = 0;
        for (String[] item : items) {
            total += Double.parseDouble(item[1]);
        }
        total = round(total);
        checkBalance(payer, total);
        credit(payer, -total, pr.name + "工资发放", "");
        for (String[] item : items) {
            User w = users.get(item[0]);
            double a = Double.parseDouble(item[1]);
            credit(w, a, pr.name + month + "工资", payer.headUrl);
            Bill b = bill(w, payer, Bill.SALARY, a, pr.name + "工资");
            b.month = month;
            b.reason = reason;
            b.project = pr.uuid;
            pr.paid.merge(w.uuid, a, Double::sum);
            message(w, "工资到账", pr.name + month + "工资" + fmt(a) + "元已到账", 1, 1);
        }
        pr.payments.merge(month, total, Double::sum);
        pr.lastPay = System.currentTimeMillis();
        pr.payCount++;
        return total;
    }

    private List<User> coworkers() {
        Set<String> ids = new LinkedHashSet<>();
        for (Project pr : projects.values()) {
            if (pr.involves(me.uuid)) {
                ids.add(pr.creator);
                ids.addAll(pr.managers.keySet());
                ids.addAll(pr.members.keySet());
            }
        }
        ids.remove(me.uuid);
        List<User> list = new ArrayList<>();
        for (String id : ids) {
            list.add(users.get(id));
        }
        return list;
    }

    // ---- entities, by the field names of the app's enty classes ----

    private Map<String, Object> userInfo(User u, String loginFlag) {
        return m("uuid", u.uuid, "name", u.name, "mobile", u.mobile, "status", 1, "registerTime", u.registerTime,
                "headUrl", u.headUrl, "cityCode", u.cityCode, "managerFalg", u.managerFalg(), "userRole", u.userRole,
                "session", session, "loginFlag", loginFlag, "amountsum", u.balance);
    }

    private Map<String, Object> brief(User u) {
        return m("uuid", u.uuid, "name", u.name, "nickName", u.nickName, "mobile", u.mobile, "headUrl", u.headUrl);
    }

    private Map<String, Object> transferInfo(User u) {
        Map<String, Object> info = brief(u);
        info.putAll(m("cityCode", u.cityCode, "totalAmount", me.balance, "limitAmount", TRANSFER_DAILY,
                "surplusAmount", round(TRANSFER_DAILY - today(me, Bill.TRANSFER))));
        return info;
    }

    private Object mainEntity() {
        Project managed = null, joined = null;
        for (Project pr : projects.values()) {
            managed = pr.canManage(me.uuid) ? pr : managed;
            joined = pr.members.containsKey(me.uuid) ? pr : joined;
        }
        String today = time(System.currentTimeMillis(), "yyyy-MM-dd");
        List<Object> passLoan = new ArrayList<>();
        for (User u : users.values()) {
            for (User.Loan l : u.loans) {
                passLoan.add(loanInfo(l));
            }
        }
        int pending = 0;
        for (Bill b : bills) {
            pending += b.owner.equals(me.uuid) && b.over == 0 ? 1 : 0;
        }
        List<Object> functions = new ArrayList<>();
        for (String[] row : FUNCTIONS) {
            functions.add(m("uuid", "f" + row[0], "imageForAndroid", IMG + "/function/" + row[0] + ".png", "title", row[1],
                    "remark", row[2], "date", "", "function_type", Integer.parseInt(row[0])));
        }
        return m("userInfo", m("amountsum", me.balance, "headUrl", me.headUrl, "mobile", me.mobile, "name", me.name,
                        "managerFalg", me.managerFalg(), "userUuid", me.uuid, "userRole", me.userRole == null ? 0 : me.userRole,
                        "isBindCard", me.isReal() ? 1 : 0, "cityCode", me.cityCode, "idcard", me.idCard, "nickName", me.nickName),
                "loanInfo", m("loanCount", me.loans.size(), "passLoan", passLoan),
                "billInfo", m("paddingNums", pending),
                "projectInfo", m("manager", managed == null ? null : m("projectName", managed.name, "projectUuid", managed.uuid,
                                "isCount", managed.labor.containsKey(today) ? "已统计" : "未统计"),
                        "worker", joined == null ? null : m("workDay", joined.days(me.uuid), "price", joined.members.get(me.uuid),
                                "projectUuid", joined.uuid, "lastcountday", joined.lastDay(me.uuid),
                                "isCount", joined.lastDay(me.uuid).equals(today) ? "已统计" : "未统计")),
                "functionInfo", functions);
    }

    private Map<String, Object> loanInfo(User.Loan l) {
        return m("amount", l.amount, "passday", time(l.time, "yyyy-MM-dd"), "username", l.username, "loancode", l.loancode);
    }

    private Map<String, Object> billEntity(Bill b) {
        User other = b.other == null ? null : users.get(b.other);
        return m("uuid", b.uuid, "des", b.des, "imgurl", other == null ? "" : other.headUrl,
                "amount", String.format("%+.2f", b.amount), "createtime", b.time, "type", 0, "status", b.status,
                "transactionType", b.type, "over", b.over, "loginType", b.loginType);
    }

    private Object billDetail(Bill b) {
        User o = b.other == null ? null : users.get(b.other);
        String payer = b.loginType.equals("工资发放者") && o != null ? o.uuid : b.owner;
        List<Object> workers = new ArrayList<>(), flow = new ArrayList<>();
        for (String[] item : b.workers) {
            User w = users.get(item[0]);
            workers.add(m("workRecordUuid", b.uuid + workers.size(), "workerUuid", w.uuid, "workerName", w.name,
                    "workerAmount", item[1], "payerUuid", payer, "workerHeadUrl", w.headUrl, "nickName", w.nickName));
        }
        for (Object[] step : b.flow) {
            flow.add(m("createtime", step[0], "state", step[1]));
        }
        Map<String, Object> detail = billEntity(b);
        detail.putAll(m("city", o == null ? "" : o.cityCode, "drwalType", b.type == Bill.WITHDRAW && b.status == 4 ? "2" : "1",
                "headUrl", o == null ? "" : o.headUrl, "nickName", o == null ? "" : o.nickName, "phone", o == null ? "" : o.mobile,
                "reason", b.reason, "transStatus", Bill.STATES[b.status], "transType", Bill.TYPE_NAMES[b.type],
                "user", o == null ? b.target : o.displayName(), "userUUID", o == null ? "" : o.uuid, "salaryClear", b.salaryClear,
                "workerRecords", workers, "target", b.target, "successTime", b.over == 1 ? time(b.done, "yyyy-MM-dd HH:mm") : "",
                "drawalFlow", flow, "drawbackInfo", b.status == 5 ? "已退回工付宝账户" : "", "failReason", b.failReason));
        return detail;
    }

    private Map<String, Object> projectInfo(Project pr) {
        User creator = users.get(pr.creator);
        List<Object> managers = new ArrayList<>(), payList = new ArrayList<>(), laborInfo = new ArrayList<>();
        managers.add(m("managerId", creator.uuid, "managerName", creator.displayName(), "headPortal", creator.headUrl, "rank", "1"));
        for (Map.Entry<String, String> e : pr.managers.entrySet()) {
            User u = users.get(e.getKey());
            managers.add(m("managerId", u.uuid, "managerName", u.displayName(), "headPortal", u.headUrl, "rank", e.getValue()));
        }
        for (Map.Entry<String, Double> e : pr.payments.entrySet()) {
            payList.add(m("month", e.getKey(), "amout", e.getValue()));
        }
        Map<String, Double> months = new LinkedHashMap<>();
        boolean worker = pr.members.containsKey(me.uuid);
        for (Map.Entry<String, Map<String, double[]>> day : pr.labor.entrySet()) {
            for (Map.Entry<String, double[]> e : day.getValue().entrySet()) {
                if (!worker || e.getKey().equals(me.uuid)) {
                    months.merge(day.getKey().substring(0, 7), e.getValue()[0], Double::sum);
                }
            }
        }
        for (Map.Entry<String, Double> e : months.entrySet()) {
            laborInfo.add(m("month", e.getKey(), "showMonth", Integer.parseInt(e.getKey().substring(5)) + "月", "labor", e.getValue()));
        }
        return m("uuid", pr.uuid, "projectName", pr.name, "membercount", pr.members.size(), "isChecked", false,
                "creatorName", creator.name, "creatorNickName", creator.nickName, "companyName", pr.company,
                "lastcountday", pr.lastDay(null), "startday", pr.startday, "endday", pr.endday, "counttype", pr.counttype,
                "managerList", managers, "payList", payList, "laborInfo", laborInfo);
    }

    private Map<String, Object> creatorInfo(Project pr) {
        List<Object> members = new ArrayList<>();
        for (String w : pr.members.keySet()) {
            User u = users.get(w);
            members.add(m("headUrl", u.headUrl, "isReal", u.isReal() ? "1" : "0", "name", u.displayName()));
        }
        return m("uuid", pr.uuid, "projectName", pr.name, "startday", pr.startday, "endday", pr.endday,
                "membercount", pr.members.size(), "member", members);
    }

    private Map<String, Object> persion(Project pr, String w) {
        User u = users.get(w);
        String last = pr.lastDay(w);
        return m("id", w, "name", u.name, "nickName", u.nickName, "mobile", u.mobile, "operationTime", last,
                "money", fmt(pr.earned(w) - pr.paid(w)), "totalAmout", pr.earned(w), "alredayAmout", pr.paid(w),
                "labor", pr.labor(w), "price", pr.members.get(w), "headPortrait", u.headUrl,
                "lastCountMonth", last.isEmpty() ? time(System.currentTimeMillis(), "yyyy-MM") : last.substring(0, 7),
                "isReal", u.isReal() ? "1" : "0");
    }

    private Map<String, Object> payPersion(Project pr, String w) {
        User u = users.get(w);
        return m("userUuid", w, "userName", u.name, "nickName", u.nickName, "mobile", u.mobile, "headUrl", u.headUrl,
                "headPortal", u.headUrl, "money", fmt(pr.earned(w) - pr.paid(w)), "price", pr.members.get(w));
    }

    private Object workerMoney() {
        String month = time(System.currentTimeMillis(), "yyyy-MM"), year = month.substring(0, 4);
        double[] sums = new double[6];
        int records = 0;
        for (Project pr : projects.values()) {
            for (Map.Entry<String, Map<String, double[]>> day : pr.labor.entrySet()) {
                double[] e = day.getValue().get(me.uuid);
                if (e != null && day.getKey().startsWith(year)) {
                    int i = day.getKey().startsWith(month) ? 0 : 3;
                    for (; i < 6; i += 3) {
                        sums[i] += e[0];
                        sums[i + 1] += e[0] * e[1];
                    }
                }
            }
        }
        for (Bill b : bills) {
            String when = time(b.time, "yyyy-MM");
            if (b.owner.equals(me.uuid) && b.type == Bill.SALARY && b.amount > 0 && when.startsWith(year)) {
                sums[5] += b.amount;
                sums[2] += when.equals(month) ? b.amount : 0;
                records += when.equals(month) ? 1 : 0;
            }
        }
        return m("monthAmout", m("labor", sums[0], "amout", round(sums[1]), "areadyAmout", round(sums[2]),
                        "record", String.valueOf(records), "month", String.valueOf(Integer.parseInt(month.substring(5)))),
                "yearAmout", m("labor", sums[3], "amout", round(sums[4]), "areadyAmout", round(sums[5]), "year", year),
                "userAccount", me.receiveCard == null ? "工付宝账户" : me.card(me.receiveCard).bank[1]);
    }

    // ---- small helpers ----

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    private String s(String key) {
        String v = p.get(key);
        return v == null ? "" : v.trim();
    }

    private int num(String key) {
        try {
            return Integer.parseInt(s(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private String required(String key, String msg) {
        if (s(key).isEmpty()) {
            throw new Refused(0, msg);
        }
        return s(key);
    }

    /** The posted field, decrypted with the app's CryptoUtil. */
    private String dec(String key) {
        return decrypt(s(key));
    }

    private static String decrypt(String value) {
        try {
            return value.isEmpty() ? "" : CryptoUtil.decrypt(value);
        } catch (Exception e) {
            throw new Refused(0, "数据解密失败");
        }
    }

    private static boolean matches(User u, String key) {
        return u.name.contains(key) || u.nickName.contains(key) || u.mobile.contains(key);
    }

    /** pageNum (from 1) and pageSize; a page number larger than the size means the caller swapped them. */
    private int[] paging() {
        int num = num("pageNum"), size = num("pageSize");
        return num > size ? new int[]{Math.max(size, 1), num} : new int[]{Math.max(num, 1), size};
    }

    private <T> List<T> page(List<T> all) {
        int[] pg = paging();
        if (pg[1] <= 0) {
            return all;
        }
        int from = Math.min(all.size(), (pg[0] - 1) * pg[1]);
        return all.subList(from, Math.min(all.size(), from + pg[1]));
    }

    private static <T> List<T> newestFirst(Iterable<T> items) {
        List<T> list = new ArrayList<>();
        items.forEach(list::add);
        Collections.reverse(list);
        return list;
    }

    private static String time(long millis, String pattern) {
        return DateTimeFormatter.ofPattern(pattern).format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()));
    }

    /** A posted day as yyyy-MM-dd ("" when empty). */
    private static String date(String text) {
        try {
            return text.isEmpty() ? "" : LocalDate.parse(text.replace('/', '-'), DateTimeFormatter.ofPattern("yyyy-M-d")).toString();
        } catch (RuntimeException e) {
            throw new Refused(0, "日期格式不正确");
        }
    }

    /** A posted month ("2024-5", "2024-05", "2024-05-01") as yyyy-MM; this month when empty. */
    private static String month(String text) {
        String[] f = text.split("[-/年月]");
        if (text.isEmpty() || f.length < 2) {
            return time(System.currentTimeMillis(), "yyyy-MM");
        }
        return String.format("%s-%02d", f[0], Integer.parseInt(f[1]));
    }
}
