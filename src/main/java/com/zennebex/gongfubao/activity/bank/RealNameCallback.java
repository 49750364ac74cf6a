/*
 * Decides where MyBankActivity's add-card button leads once real-name info arrives: a toast when
 * none comes back, an alert while review is pending, and otherwise AddBankCardActivity.
 */
package com.zennebex.gongfubao.activity.bank;

import android.content.Intent;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.RealNameInfo;
import com.zennebex.gongfubao.util.DialogUtils;
import com.zennebex.gongfubao.util.ToastUtils;

class RealNameCallback implements LoadCallback<RealNameInfo> {

    final MyBankActivity activity;

    RealNameCallback(MyBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e, String message, int errorType) {
        activity.loadingDialog.dismiss();
        activity.handleError(e);
    }

    @Override
    public void onSuccess(RealNameInfo result) {
        activity.loadingDialog.dismiss();
        if (result == null) {
            // 提示获取认证信息失败
            ToastUtils.show(activity.context, "获取认证信息失败", 2000);
        } else {
            int state = result.getState();
            String customName = result.getName();
            // 认证信息正在审核中
            if (state == 2) {
                // State 2 blocks adding a card with a waiting alert; any other state goes on to
                // the add-card screen.
                DialogUtils.showAlert(activity.context, "您的认证信息正在审核中,请耐心等待...",
                        null);
            } else {
                // 跳转到添加银行卡页面
                Intent intent = new Intent(activity.context,
                        AddBankCardActivity.class);
                // Only state 1 counts as verified. For example, state 0 or 3 opens the add-card
                // screen with isRealName false, still passing the name.
                intent.putExtra("isRealName", state == 1 ? true : false);
                intent.putExtra("realName", customName);
                activity.startActivity(intent);
            }

        }
    }
}
