/*
 * Fills DetailActivity's three amount labels (total, transfer and red-packet amounts) from a
 * FundAmountInfo response, dismissing the loading dialog on both outcomes. The total is also kept
 * in the activity's money field for later use. A null response leaves the labels as they were.
 */
package com.zennebex.gongfubao.activity.my;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.FundAmountInfo;
import com.zennebex.gongfubao.util.MoneyUtils;

class DetailAmountCallback implements LoadCallback<FundAmountInfo> {
    final DetailActivity activity;
    DetailAmountCallback(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable t, String msg, int code) {
        activity.loadingDialog.dismiss();
        activity.handleError(t);
    }

    @Override
    public void onSuccess(FundAmountInfo obj) {
        activity.loadingDialog.dismiss();
        if (obj != null) {
            activity.money = obj.getTotalAmount();
            // If any one of the three formatted amounts is longer than 8 characters, all three
            // labels shrink to size 14 together, so they keep a matching size even when only one
            // amount is long.
            if (MoneyUtils.formatMoney(obj.getTotalAmount()).length() > 8
                    || MoneyUtils.formatMoney(obj.getTransAmount()).length() > 8
                    || MoneyUtils.formatMoney(obj.getRedAmount()).length() > 8) {
                activity.allMoneyText.setTextSize(14f);
                activity.userBalanceText.setTextSize(14f);
                activity.redPacketText.setTextSize(14f);
            }

            // Each label shows its amount as formatted by MoneyUtils.formatMoney.
            activity.allMoneyText.setText(obj.getTotalAmount() + "" == null ? "0.0" : MoneyUtils
                    .formatMoney(obj.getTotalAmount()));
            activity.userBalanceText.setText(obj.getTransAmount() + "" == null ? "0.0"
                    : MoneyUtils.formatMoney(obj.getTransAmount()));
            activity.redPacketText.setText(obj.getRedAmount() + "" == null ? "0.0" : MoneyUtils
                    .formatMoney(obj.getRedAmount()));

        }
    }
}
