/*
 * On OK from the keyboard of step three, dismisses cardKeyBoard and submits the form, but only
 * when a bank has been selected.
 */
package com.zennebex.gongfubao.activity.paypwd;

import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.keyboard.SafetyKeyBoard;

final class Forgot3NextKeyListener implements SafetyKeyBoard.OkListener {
    final PayPwdForgot3Activity activity;

    Forgot3NextKeyListener(PayPwdForgot3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(String password) {
        activity.cardKeyBoard.dismissDialog();
        // With no selectedBank, a failure toast is shown and submitForm is never called.
        if (activity.selectedBank == null) {
            ToastUtils.show(activity.context, "获取银行信息失败");
            return;
        }
        activity.submitForm();
    }
}
