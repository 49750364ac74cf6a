/*
 * Fills TransferResultActivity's recipient panel from the loaded TransferInfo. It stores the info
 * on the activity and hides the main layout when nothing came back. Otherwise it shows the avatar,
 * name, masked phone, the available balance as the amount hint, and the monthly and per-transfer
 * limits. The activity's hideInfo flag decides whether the real name is partly masked, and the
 * stored transferInfo is what the later submit and success steps read.
 */
package com.zennebex.gongfubao.activity.transfer;

import android.text.TextUtils;
import android.view.View;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.TransferInfo;
import com.zennebex.gongfubao.util.ActivityHelper;
import com.zennebex.gongfubao.util.DataUtils;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.util.MoneyUtils;
import com.zennebex.gongfubao.util.ToastUtils;

class TransferInfoCallback implements LoadCallback<TransferInfo> {
    final TransferResultActivity activity;

    TransferInfoCallback(TransferResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(TransferInfo info) {
        activity.loadingDialog.dismiss();
        // The result is assigned before the null check, so a null result also clears any earlier
        // info; transfer() then refuses to submit.
        activity.transferInfo = info;
        if (null == activity.transferInfo) {
            ToastUtils.show(activity, "没有获取到用户数据");
            activity.mainLayout.setVisibility(View.GONE);
            return;
        }

        activity.mainLayout.setVisibility(View.VISIBLE);
        activity.imageLoader.displayImage(info.getHeadUrl(), activity.headImage, ImageOptions.getInstance()
                .getUserImageOptions());

        // 姓名处理
        if (activity.hideInfo) {
            // Only the first character is replaced by an asterisk: "abc" becomes "*bc", and a
            // one-character name becomes "*". An empty or null name leaves partName as "".
            String partName = "";
            if (!TextUtils.isEmpty(activity.transferInfo.getName())) {
                String name = info.getName();
                partName = "*" + name.substring(1, name.length());
            }
            String name = ActivityHelper.combine(partName, info.getNickName());
            activity.nameView.setText(name);

            // 手机号
            if (!TextUtils.isEmpty(activity.transferInfo.getMobile())) {
                activity.phoneView.setText(DataUtils.maskPhone(info.getMobile()));
            }
        } else {
            String name = ActivityHelper.combine(info.getName(), info.getNickName());
            activity.nameView.setText(name);

            if (!TextUtils.isEmpty(activity.transferInfo.getMobile())) {
                activity.phoneView.setText(DataUtils.maskPhone(info.getMobile()));
            }
        }

        // The hint shows the total available amount. The limit line shows the monthly limit and
        // the surplus allowed for this transfer, all formatted through MoneyUtils.formatMoney.
        activity.moneyEdit.setHint("可用账户余额" + MoneyUtils.formatMoney(activity.transferInfo.getTotalAmount()) + "元");
        activity.limitView.setText("每月限额" + MoneyUtils.formatMoney(activity.transferInfo.getLimitAmount()) + "元,本次最多可转账" +
                MoneyUtils.formatMoney(activity.transferInfo.getSurplusAmount()) + "元");
    }

    @Override
    public void onError(Throwable e, String msg, int code) {
        activity.loadingDialog.dismiss();
        activity.handleError(e);
    }
}
