/*
 * Switches InfoOldPhoneActivity's next button between the blue and gray round backgrounds as the
 * watched text changes.
 */
package com.zennebex.gongfubao.activity.my;

import android.text.Editable;
import android.text.TextWatcher;

import com.zennebex.gongfubao.R;

class InfoOldPhoneCodeWatcher implements TextWatcher {
    final InfoOldPhoneActivity activity;
    InfoOldPhoneCodeWatcher(InfoOldPhoneActivity activity) {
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
        // Exactly 6 characters gives blue, while 5 or 7 gives gray. Every character counts toward
        // the length, including spaces, since nothing is stripped here.
        if (s.length() == 6) {
            activity.nextButton
                    .setBackgroundResource(R.drawable.button_round_blue);
        } else {
            activity.nextButton
                    .setBackgroundResource(R.drawable.button_round_gray);
        }
    }

}
