/*
 * Handles the pay-info reply that follows bank card verification. It closes the loading dialog,
 * then tells the user the submission is under review or, when no pay password is set, asks them to
 * set one.
 */
package com.zennebex.gongfubao.activity.bank;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.ExistRealPayInfo;
import com.zennebex.gongfubao.util.DialogUtils;
import com.zennebex.gongfubao.util.ToastUtils;

/**
 * Callback of pay info request.
 */
class BankPayInfoCallback implements LoadCallback<ExistRealPayInfo> {

    final BankPhoneCodeActivity activity;

    BankPayInfoCallback(BankPhoneCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ExistRealPayInfo info) {
        activity.loadingDialog.dismiss();
        // A null reply only shows a toast. The review notice appears only when getIsPayPwd()
        // equals 1; any other value takes the password-setup path.
        if (info != null) {
            if (info.getIsPayPwd() == 1) {
                DialogUtils.showAlert(activity.context,
                        "认证信息已提交审核,大概需要一分钟左右,请留意推送,或者稍后查询“我的银行卡”确认",
                        new BankApproveClickListener(this));
            } else {
                // 没有支付密码
                DialogUtils.showConfirmWithCancel(activity.context,
                        "认证信息已提交审核,请稍后查看“我的银行卡”确认",
                        "您还未设置支付密码,为了您的账户安全,请设置支付密码!",
                        new PayPwdAddClickListener(this));
            }
        } else {
            ToastUtils.show(activity.context, "获取用户数据失败");
        }

    }

    /**
     * Failures close the dialog and pass the error to the activity's shared handler.
     */
    @Override
    public void onError(Throwable throwable, String s, int i) {
        activity.loadingDialog.dismiss();
        activity.handleError(throwable);
    }

}
