/*
 * On OK, submits the step-four password. If payInfo, the parameters handed over by step three, is
 * null, it shows a failure toast instead.
 */
package com.zennebex.gongfubao.activity.paypwd;

import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.keyboard.SafetyKeyBoard;

final class Forgot4KeyListener implements SafetyKeyBoard.OkListener {
    final PayPwdForgot4Activity activity;

    Forgot4KeyListener(PayPwdForgot4Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(String s) {
        if(activity.payInfo == null){
            ToastUtils.show(activity.context, "获取银行信息失败");
            return;
        }
        activity.submitNewPwd();
    }
}
