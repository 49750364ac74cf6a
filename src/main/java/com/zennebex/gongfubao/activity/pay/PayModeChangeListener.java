/*
 * Switches EditMoneyActivity between one shared amount and per-person amounts when the radio
 * selection changes.
 */
package com.zennebex.gongfubao.activity.pay;

import android.view.View;
import android.widget.RadioGroup;

/**
 * 金额设置方式切换监听事件
 * 
 */
class PayModeChangeListener implements RadioGroup.OnCheckedChangeListener {
    final EditMoneyActivity activity;

    PayModeChangeListener(EditMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any selection, even one that matches neither radio, resets the total to "0.0" and
        // relabels it, so a total from the previous mode never stays on screen.
        activity.total = "0.0";
        activity.totalText.setText(activity.persons.size() + "人共计 :" +
                activity.total +
                "元");
        // Same-amount mode empties the input field, shows the single input and the bottom bar and
        // hides the per-person list. It then clears and reapplies the amounts.
        if (checkedId == activity.sameRadio.getId()) {
            activity.moneyEdit.setText("");
            activity.sameLayout.setVisibility(View.VISIBLE);
            activity.listView.setVisibility(View.GONE);
            activity.bottomLayout.setVisibility(View.VISIBLE);
            activity.clearMoney();
            activity.applySameMoney();
        } else if (checkedId == activity.differentRadio.getId()) {
            activity.sameLayout.setVisibility(View.GONE);
            activity.listView.setVisibility(View.VISIBLE);
            activity.bottomLayout.setVisibility(View.GONE);
            activity.clearMoney();
            activity.calculateTotal();
            activity.listAdapter.notifyDataSetChanged();
        }
    }

}
