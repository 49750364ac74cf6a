/*
 * Recolours WithdrawActivity's withdraw button as the amount text changes. It turns blue only when
 * the needed account data is loaded and the amount passes PhoneUtils.isValidAmount; otherwise it
 * is gray. Which data counts depends on hasBindBank.
 */
package com.zennebex.gongfubao.activity.my;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.util.PhoneUtils;

class WithdrawAmountWatcher implements TextWatcher {
    final WithdrawActivity activity;
    WithdrawAmountWatcher(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
            int count) {
        String amount = s.toString();
        // With hasBindBank true, withDrawInfo must be non-null. Without it, bankInfo (set by
        // WithdrawBankCallback) must exist with a non-empty card code.
        if(activity.hasBindBank){
            if(activity.withDrawInfo!=null){
                if(PhoneUtils.isValidAmount(amount)){
                    activity.withdrawButton.setBackgroundResource(R.drawable.button_round_blue);
                }else{
                    activity.withdrawButton.setBackgroundResource(R.drawable.button_round_gray);
                }
            }else{
                activity.withdrawButton.setBackgroundResource(R.drawable.button_round_gray);
            }
        }else{
            // For example, hasBindBank false, bankInfo holding a card code and a valid amount
            // gives blue. The same case with an empty card code gives gray for any amount. Only
            // the background changes here.
            if(activity.bankInfo!=null && !TextUtils.isEmpty(activity.bankInfo.getBankCardCode())){
                if(PhoneUtils.isValidAmount(amount)){
                    activity.withdrawButton.setBackgroundResource(R.drawable.button_round_blue);
                }else{
                    activity.withdrawButton.setBackgroundResource(R.drawable.button_round_gray);
                }
            }else{
                activity.withdrawButton.setBackgroundResource(R.drawable.button_round_gray);
            }
        }
    }

}
