/*
 * Last step of real-name verification on AddIdCardActivity. After the loading dialog closes, the
 * result's pay password flag decides whether the user goes to AuthSuccessActivity or is simply
 * told verification succeeded. Both branches close the AddBankCardActivity beneath and finish this
 * screen.
 */
package com.zennebex.gongfubao.activity.bank;

import com.zennebex.gongfubao.MyApplication;
import android.content.Intent;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.ExistRealPayInfo;
import com.zennebex.gongfubao.util.ToastUtils;

class IdCardRealNameCallback implements LoadCallback<ExistRealPayInfo> {

    final AddIdCardActivity activity;

    IdCardRealNameCallback(AddIdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e, String message, int errorType) {
        activity.loadingDialog.dismiss();
        activity.handleError(e);
    }

    @Override
    public void onSuccess(ExistRealPayInfo result) {
        activity.loadingDialog.dismiss();
        // 验证是否设置支付密码
        if (result != null) {
            // A null result leaves both screens open. Flag 0 forwards the ID card and bank card
            // numbers under "idCard" and "bankCardCode" so the next screen can set a pay password.
            if (result.getIsPayPwd() == 0) {
                // 1. 关闭上个页面
                MyApplication.finishActivity(AddBankCardActivity.class);
                // 跳去授权成功页，让用户设置支付密码
                Intent intent = new Intent(activity.context,
                        AuthSuccessActivity.class);
                intent.putExtra("idCard", activity.idCard);
                intent.putExtra("bankCardCode", activity.bankNumber);
                activity.startActivity(intent);
                // 关闭自己
                activity.finish();
            } else {
                ToastUtils.show(activity.context, "实名认证成功", 3000);
                MyApplication.finishActivity(AddBankCardActivity.class);
                // 结束当前页面
                activity.finish();
            }
        }

    }

}
