/*
 * Recolors ReplacePayActivity's submit button while a phone number is typed. It turns blue once
 * the whole text passes PhoneUtils.isMobile and gray otherwise. Only the background changes here,
 * and the other two watcher methods are empty.
 */
package com.zennebex.gongfubao.activity.pay;

import android.text.Editable;
import android.text.TextWatcher;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.util.PhoneUtils;

class PayInputWatcher implements TextWatcher {
    final ReplacePayActivity activity;

    PayInputWatcher(ReplacePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The length test short-circuits, so isMobile is never called on empty text.
        if (s.length() > 0 && PhoneUtils.isMobile(s.toString())) {
            activity.submitButton.setBackgroundResource(R.drawable.button_round_blue);
        } else {
            activity.submitButton.setBackgroundResource(R.drawable.button_round_gray);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
