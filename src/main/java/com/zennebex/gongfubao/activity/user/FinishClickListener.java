/*
 * Closes whichever activity it was built with, so one handler serves the success prompts of
 * several screens.
 */
package com.zennebex.gongfubao.activity.user;

import android.app.Activity;
import android.view.View;

/**
 * 成功提示框的"确定"：关闭页面（修改密码、设置支付密码、意见反馈）
 */
class FinishClickListener implements View.OnClickListener {
    final Activity activity;

    FinishClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
