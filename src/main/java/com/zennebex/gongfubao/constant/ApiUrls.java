package com.zennebex.gongfubao.constant;

public interface ApiUrls {

    ///////////////////////////////////////////////////////////////////////////
    // base urls
    ///////////////////////////////////////////////////////////////////////////

    String baseUrl = "https://api.service.example:443/app";

    /**
     * This is an absolute address on another host and is not built from baseUrl. The same holds
     * for h5IndexUrl, so changing baseUrl leaves both as they are.
     */
    String privacyPolicyUrl = "http://www.portal.example/mobile/zcxy.html";

    /**
     * h5 index url
     */
    String h5IndexUrl = "http://www.portal.example/h5app/index.html";

    /**
     * Nested interfaces are implicitly public static and can use baseUrl unqualified. Several
     * calls have a New variant beside an older one, such as sendAuthCodeUrl and
     * sendAuthCodeNewUrl, and each names its own path. memberByUuidUrl and validateUserUrl repeat
     * strings also held in FundAccountUrls and MiscApiUrls. Editing one copy leaves the other
     * unchanged.
     */
    interface UserUrls {

        /**
         * Validate role url
         */
        String validateRoleUrl = baseUrl + "/user/validateRole";

        /**
         * Send register auth code url
         */
        String sendAuthCodeNewUrl = baseUrl + "/open/login/sendAuthCodeNew";

        /**
         * register new url
         */
        String registerNewUrl = baseUrl + "/open/login/registerNew";

        /**
         * App pay url
         */
        String appPayUrl = baseUrl + "/payController/appPay";

        /**
         * Validate pay pwd new url
         */
        String validatePayPwdNewUrl = baseUrl + "/user/validatePayPwdNew";

        /**
         * Whether real name and pay pwd exist or not url
         */
        String existRealAndPayPwdUrl = baseUrl + "/user/existRealAndPayPwd";

        /**
         * Get real name info url
         */
        String realNameInfoUrl = baseUrl + "/userBankCard/realNameInfo";

        /**
         * Validate user url
         */
        String validateUserUrl = baseUrl + "/user/validateUser";

        /**
         * Update nick name url
         */
        String updateNickNameUrl = baseUrl + "/user/updateNickName";

        /**
         * Destroy code key url
         */
        String destroyCodeKeyUrl = baseUrl + "/open/login/doDestroyCodeKey";

        /**
         * Update other info url
         */
        String upOtherUrl = baseUrl + "/user/upOther";

        /**
         * Get message by status url
         */
        String messageByStatusUrl = baseUrl + "/message/getMessageByStatus";

        /**
         * update all messages status url
         */
        String updateMessageStatusUrl = baseUrl + "/message/updMesStatus";

        /**
         * update one message status
         */
        String updateStatusUrl = baseUrl + "/message/updStatus";

        /**
         * delete one message
         */
        String deleteMessageUrl = baseUrl + "/message/delMessage";

        /**
         * Login url
         */
        String loginUrl = baseUrl + "/open/login/login";

        /**
         * Send register auth code url
         */
        String sendAuthCodeUrl = baseUrl + "/open/login/sendAuthCode";

        /**
         * Do register url
         */
        String registerUrl = baseUrl + "/open/login/register";

        /**
         * Change pwd url
         */
        String changePwdUrl = baseUrl + "/user/changePwd";

        /**
         * Get home function url
         */
        String homeFunctionUrl = baseUrl + "/user/homeFunction";

        /**
         * Get member by uuid url
         */
        String memberByUuidUrl = baseUrl + "/fundAccount/selectMemberByUuid";

        /**
         * User upload avatar url
         */
        String uploadAvatarUrl = baseUrl + "/user/uploadHeadPortrait";

        /**
         * Update user's name url
         */
        String updateNameUrl = baseUrl + "/user/updateName";

        /**
         * Update user's mobile url
         */
        String updateMobileUrl = baseUrl + "/user/updateUserMobile";

        /**
         * Send old mobile check code url
         */
        String sendOldMobileCodeUrl = baseUrl + "/user/sendOldMobileVerificationCode";

        /**
         * Send new mobile check code url
         */
        String sendNewMobileCodeUrl = baseUrl + "/user/sendNewMobileVerificationCode";

        /**
         * Reset login pwd url
         */
        String resetPwdUrl = baseUrl + "/open/login/resetPwd";

        /**
         * auth code validate url
         */
        String authCodeValidateUrl = baseUrl + "/open/login/authCodeValidate";

        /**
         * Whether pay pwd exist or not url
         */
        String existPayPwdUrl = baseUrl + "/user/existPayPassWord";

        /**
         * Register pay pwd url
         */
        String registPayPwdUrl = baseUrl + "/user/registPayPwd";

        /**
         * Change pay pwd url
         */
        String changePayPwdUrl = baseUrl + "/user/changePayPwd";

        /**
         * Reset pay pwd url
         */
        String resetPayPwdLoginUrl = baseUrl + "/open/login/resetPayPwd";

        /**
         * validate pay pwd url
         */
        String validatePayPwdUrl = baseUrl + "/user/validatePayPwd";

        /**
         * Search province url
         */
        String searchProvinceUrl = baseUrl + "/user/searchProvince";

        /**
         * Search city url
         */
        String searchCityUrl = baseUrl + "/user/searchCity";

        /**
         * Update city url
         */
        String updateCityUrl = baseUrl + "/user/updateCity";

        /**
         * User's personal info url
         */
        String personInfoUrl = baseUrl + "/user/personInformation";

        /**
         * Whether user has register or not url
         */
        String isRegistCodeNewUrl = baseUrl + "/open/login/isRegistCodeNew";

        /**
         * validate login url
         */
        String validateLoginNewUrl = baseUrl + "/open/login/validateLoginNew";

        /**
         * Validate regist code url
         */
        String validateRegistCodeUrl = baseUrl + "/open/login/validateRegistCode";

        /**
         * Update user's role url
         */
        String updateRoleUrl = baseUrl + "/user/updateRole";
    }

    /**
     * Path spelling and case are part of the address and are sent as written, including
     * verifyCCBCard, verifyName_New and cancelWrawal. cancelWithdrawUrl sits under
     * /transactionRecord, while the other card calls use /userBankCard.
     */
    interface BankCardUrls {

        /**
         * Get account amount info url
         */
        String showAmountUrl = baseUrl + "/transactionRecord/showAmount";

        /**
         * Get Income list url
         */
        String incomeListUrl = baseUrl + "/transactionRecord/incomeList";

        /**
         * Get fund's amount info url
         */
        String fundAmountUrl = baseUrl + "/fundAccount/getFundAmount";

        /**
         * Get recharge info url
         */
        String rechargeUrl = baseUrl + "/transactionRecord/rechargeMoney";

        /**
         * Get my bank card info url
         */
        String myBankCardUrl = baseUrl + "/userBankCard/myBankCard";

        /**
         * verify user's name url
         */
        String verifyNameUrl = baseUrl + "/userBankCard/verifyName";

        /**
         * Verify ccb bank card url
         */
        String verifyCcbCardUrl = baseUrl + "/userBankCard/verifyCCBCard";

        /**
         * Verify code url
         */
        String verifyCodeUrl = baseUrl + "/userBankCard/verifyCode";

        /**
         * withdraw to user's bankcards url
         */
        String withdrawUrl = baseUrl + "/userBankCard/withDraw";

        /**
         * Unbind bank card url
         */
        String unbindCardUrl = baseUrl + "/userBankCard/unbindCard";

        /**
         * Get bank info list url
         */
        String bankInfoListUrl = baseUrl + "/userBankCard/queryBankInfoList";

        /**
         * Get bank card info url
         */
        String bankCardInfoUrl = baseUrl + "/userBankCard/getBankCardInfo";

        /**
         * Bind bank card url
         */
        String bindCardUrl = baseUrl + "/userBankCard/bindCard";

        /**
         * Verify user's real name (new) url
         */
        String verifyNameNewUrl = baseUrl + "/userBankCard/verifyName_New";

        /**
         * Verify user's id card (new) url
         */
        String verifyIdCardNewUrl = baseUrl + "/userBankCard/verifyIDCard_New";

        /**
         * Bind bank card (new) url
         */
        String bindCardNewUrl = baseUrl + "/userBankCard/bindCard_New";

        /**
         *  Cancel withdraw item url
         */
        String cancelWithdrawUrl = baseUrl + "/transactionRecord/cancelWrawal";

    }

    /**
     * memberByUuidUrl is identical to UserUrls.memberByUuidUrl, and projectMemberListUrl equals
     * ProjectUrls.projectMemberUrl. These are separate constants, so a path change must be made in
     * each. transferUrl points to transferNew, while projectTransferUrl uses transferProject.
     */
    interface FundAccountUrls {

        /**
         * Get recent used fund accounts info
         */
        String recentListUrl = baseUrl + "/fundAccount/getlatelyList";

        /**
         * Get user info by mobile url
         */
        String userInfoByMobileUrl = baseUrl + "/fundAccount/selectUserInfoByMobile";

        /**
         * Transfer user's fund account money
         */
        String transferUrl = baseUrl + "/fundAccount/transferNew";

        /**
         * New project member list url
         */
        String projectMemberNewUrl = baseUrl + "/fundAccount/selectMemberByProjectNew";

        /**
         * Get member by uuid url
         */
        String memberByUuidUrl = baseUrl + "/fundAccount/selectMemberByUuid";

        /**
         * Transfer user's project fund account money url
         */
        String projectTransferUrl = baseUrl + "/fundAccount/transferProject";

        /**
         * Get user info url
         */
        String userInfoUrl = baseUrl + "/fundAccount/selectUserInfoByAll";

        /**
         * Get project member list url
         */
        String projectMemberListUrl = baseUrl + "/fundAccount/selectMemberByProject";

    }

    /**
     * inviteCodeUrl lives under /invitationCode rather than /redpaper like the other three
     * entries. Only the baseUrl prefix is shared.
     */
    interface RedpaperUrls {

        /**
         * Get redpaper url
         */
        String getRedpaperUrl = baseUrl + "/redpaper/getRedpaper";

        /**
         * Create invite code url
         */
        String inviteCodeUrl = baseUrl + "/invitationCode/createInviteCode";

        /**
         * Get my redpaper url
         */
        String myRedpaperUrl = baseUrl + "/redpaper/showMyRedpaper";

        /**
         * Get my redpaper detail info
         */
        String myRedpaperDetailUrl = baseUrl + "/redpaper/showMyRedpaperDetail";

    }

    /**
     * Most paths use the upper-case /API/ segment. Names that differ only slightly, such as addpro
     * and addProject or payprojectNew and listpaypro, are distinct endpoints. projectMemberUrl is
     * the exception and points at /fundAccount/selectMemberByProject instead of an /API/ path.
     */
    interface ProjectUrls {

        /**
         * Get project's worker list url
         */
        String projectPersonListUrl = baseUrl + "/API/projectMb/listPerson";

        /**
         * delete project url
         */
        String deleteProjectUrl = baseUrl + "/API/project/delPro";

        /**
         * Add project url
         */
        String addProjectUrl = baseUrl + "/API/project/addpro";

        /**
         * Create project url
         */
        String createProjectUrl = baseUrl + "/API/project/addProject";

        /**
         * Modify project url
         */
        String modifyProjectUrl = baseUrl + "/API/project/modifypro";

        /**
         * Get member by mobile url
         */
        String mobileMemberUrl = baseUrl + "/API/projectMb/getMobileMb";

        /**
         * Get payroll project list url
         */
        String payProjectListUrl = baseUrl + "/API/project/listpaypro";

        /**
         * Get member for transfer url
         */
        String transMemberUrl = baseUrl + "/API/projectMb/getMemberForTrans";

        /**
         * Get project member list url
         */
        String memberListUrl = baseUrl + "/API/projectMb/listMb";

        /**
         * Get project page url
         */
        String projectPageUrl = baseUrl + "/API/project/listpropage";

        /**
         * Pay project url
         */
        String payProjectUrl = baseUrl + "/API/project/payprojectNew";

        /**
         * Get user's project detail info url
         */
        String projectDetailUrl = baseUrl + "/API/project/detailpro";

        /**
         * Add project member url
         */
        String addMemberUrl = baseUrl + "/API/projectMb/addMb";

        /**
         * modify worker's price
         */
        String modifyPriceUrl = baseUrl + "/API/projectMb/modifyPrice";

        /**
         * get a worker's labor count
         */
        String laborCountUrl = baseUrl + "/API/projectMb/listLaborCount";

        /**
         * get a worker labor by day info url
         */
        String laborDayListUrl = baseUrl + "/API/projectMb/listLaborDay";

        /**
         * Add a worker's labor count
         */
        String addLaborUrl = baseUrl + "/API/projectMb/addLabor";

        /**
         * get a worker's labor uncount by day
         */
        String unCountDayListUrl = baseUrl + "/API/projectMb/listUnCountDay";

        /**
         * get project member list url
         */
        String projectMemberUrl = baseUrl + "/fundAccount/selectMemberByProject";

        /**
         * Get worker payment for user url
         */
        String workerPaymentForUserUrl = baseUrl + "/API/project/getWorkerPaymentForUser";

        /**
         * Get payment for worker url
         */
        String paymentForWorkerUrl = baseUrl + "/API/project/getPaymentForWorker";

        /**
         * get user's myPay bills info url
         */
        String myPayPageUrl = baseUrl + "/API/project/getMyPayByPage";

        /**
         * Delete manager url
         */
        String deleteManagerUrl = baseUrl + "/API/projectMb/deleteManager";

        /**
         * get a worker labors by month info url
         */
        String laborMonthListUrl = baseUrl + "/API/projectMb/listLaborMonth";

        /**
         * delete a worker in user's project url
         */
        String deleteWorkerUrl = baseUrl + "/API/projectMb/deleteWorker";

        /**
         * Get project info by uuid url
         */
        String projectInfoByUuidUrl = baseUrl + "/API/project/getProInfoByUuid";

        /**
         * Get creator's project list url
         */
        String creatorProjectListUrl = baseUrl + "/API/project/getProListForCreator";

        /**
         * Get person list for salary url
         */
        String salaryPersonListUrl = baseUrl + "/API/projectMb/listPerForSal";
    }

    /**
     * Both entries share the /API/catalog prefix, and the advert path ends in getAdver.
     */
    interface CatalogUrls {

        /**
         * Get catalog info url
         */
        String catalogUrl = baseUrl + "/API/catalog/getCatalog";

        /**
         * Get advert info url
         */
        String advertUrl = baseUrl + "/API/catalog/getAdver";
    }

    /**
     * All four paths share the /API/loan prefix, and the limit call uses the short getLL name.
     */
    interface LoanUrls {

        /**
         * Get user's loan limit
         */
        String loanLimitUrl = baseUrl + "/API/loan/getLL";

        /**
         * Apply for a loan url
         */
        String loanApplyUrl = baseUrl + "/API/loan/loanApply";

        /**
         * get loan applies list info
         */
        String loanListUrl = baseUrl + "/API/loan/listApply";

        /**
         * get loan record info
         */
        String loanProcessRecordUrl = baseUrl + "/API/loan/processRecord";
    }

    /**
     * The bill calls use the New-suffixed paths showAllBillNew and showBillDetailNew. The three
     * payment calls share /transactionRecord without a suffix.
     */
    interface TransactionRecordUrls {

        /**
         * Show all bills url
         */
        String allBillsUrl = baseUrl + "/transactionRecord/showAllBillNew";

        /**
         * show bill's detail info
         */
        String billDetailUrl = baseUrl + "/transactionRecord/showBillDetailNew";

        /**
         * make payment request url
         */
        String paymentUrl = baseUrl + "/transactionRecord/payment";

        /**
         * reject payment url
         */
        String rejectPaymentUrl = baseUrl + "/transactionRecord/rejectPayment";

        /**
         * cancel payment url
         */
        String cancelPaymentUrl = baseUrl + "/transactionRecord/cancelPayment";

    }

    /**
     * This group mixes several prefixes. mobileMemberUrl and validateUserUrl duplicate
     * ProjectUrls.mobileMemberUrl and UserUrls.validateUserUrl. resetPayPwdUrl (/user/resetPayPwd)
     * differs from UserUrls.resetPayPwdLoginUrl (/open/login/resetPayPwd), so choose the constant
     * by its path, not by its name.
     */
    interface MiscApiUrls {

        /**
         * Get mobile member url
         */
        String mobileMemberUrl = baseUrl + "/API/projectMb/getMobileMb";

        /**
         * Replace payment url
         */
        String replacePaymentUrl = baseUrl + "/API/project/replacePayment";

        /**
         * Get last bank card url
         */
        String lastBankCardUrl = baseUrl + "/userBankCard/getLastBankCard";

        /**
         * get bank card history list info url
         */
        String bankCardHistoryUrl = baseUrl + "/userBankCard/hisBankCardList";

        /**
         * validate user url
         */
        String validateUserUrl = baseUrl + "/user/validateUser";

        /**
         * reset pay pwd url
         */
        String resetPayPwdUrl = baseUrl + "/user/resetPayPwd";

        /**
         * get user's message list info url
         */
        String messageListUrl = baseUrl + "/message/messageList";

        /**
         * Get project list for salary url
         */
        String salesProjectListUrl = baseUrl + "/API/project/listProForSaly";

        /**
         * get user by mobile info
         */
        String userByMobileUrl = baseUrl + "/API/projectMb/selectUserByMobile";

        /**
         * Replace payment (new) url
         */
        String replacePaymentNewUrl = baseUrl + "/API/project/replacePaymentNew";

        /**
         * get salary account list url
         */
        String salaryAccountListUrl = baseUrl + "/receivesalary/accountlist";

        /**
         * change salary receive url
         */
        String changeSalaryReceiverUrl = baseUrl + "/receivesalary/changeReceives";

        /**
         * register pay pwd new url
         */
        String registPayPwdNewUrl = baseUrl + "/user/registPayPwdNew";

        /**
         * get withdraw limit url
         */
        String withdrawLimitUrl = baseUrl + "/transactionRecord/getDrawlimit";

        /**
         * get withdraw time url
         */
        String withdrawTimeUrl = baseUrl + "/transactionRecord/getDrawTime";

        /**
         * get pre check url
         */
        String preCheckUrl = baseUrl + "/transactionRecord/preCheck";

    }

}
