/*
 * On OK, submits the repeated password of step five. A null payInfo gets a failure toast instead,
 * because submitNewPwd reads the reset parameters from it.
 */
package com.zennebex.gongfubao.activity.paypwd;

import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.keyboard.SafetyKeyBoard;

final class Forgot5KeyListener implements SafetyKeyBoard.OkListener {
    final PayPwdForgot5Activity activity;

    Forgot5KeyListener(PayPwdForgot5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(String s) {
        if (activity.payInfo == null) {
            ToastUtils.show(activity.context, "获取用户信息失败");
            return;
        }
        activity.submitNewPwd();
    }
}
