/*
 * Recolors the next button of the first forgot-password step as the watched text changes.
 */
package com.zennebex.gongfubao.activity.paypwd;

import android.text.Editable;
import android.text.TextWatcher;

import com.zennebex.gongfubao.R;

final class Forgot1PwdTextWatcher implements TextWatcher {
    final PayPwdForgot1Activity activity;

    Forgot1PwdTextWatcher(PayPwdForgot1Activity activity) {
        this.activity = activity;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The length is checked on every change. Six or more characters turn the button blue, so
        // deleting from "123456" to "12345" turns it gray again.
        if(s.length()>=6){
            this.activity.nextButton.setBackgroundResource(R.drawable.button_round_blue);
        }else{
            this.activity.nextButton.setBackgroundResource(R.drawable.button_round_gray);
        }
    }

    public void afterTextChanged(Editable s) {
    }
}
