/*
 * Completes the card binding request from AddBankCardActivity. Both outcomes close the loading
 * dialog and the SMS view, and on success the next step depends on whether a pay password is
 * already set.
 */
package com.zennebex.gongfubao.activity.bank;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.ExistRealPayInfo;
import com.zennebex.gongfubao.util.DialogUtils;
import com.zennebex.gongfubao.util.ToastUtils;

class BindCardCallback implements LoadCallback<ExistRealPayInfo> {

    final AddBankCardActivity activity;

    BindCardCallback(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e, String message, int errorType) {
        activity.loadingDialog.dismiss();
        activity.handleError(e);
        activity.smsView.dismiss();
    }

    @Override
    public void onSuccess(ExistRealPayInfo result) {
        activity.loadingDialog.dismiss();
        activity.smsView.dismiss();
        // A null result closes the dialogs but leaves the activity open.
        if (result != null) {
            // A flag of 0 opens a two-button dialog: cancel finishes the activity, and confirm
            // leads to the pay password screen. Any other value shows a toast and finishes.
            if (result.getIsPayPwd() == 0) {
                // 去设置密码
                DialogUtils.showTwoButtonDialog(activity.context, "银行卡绑定成功",
                        "您还未设置支付密码,为了您的账户安全,请设置支付密码!", new CancelClickListener(this), "立即设置",
                        new PayPwdForgotClickListener(this));
            } else {
                ToastUtils.show(activity.context, "银行卡绑定成功", 3000);
                activity.finish();
            }
        }

    }

}
