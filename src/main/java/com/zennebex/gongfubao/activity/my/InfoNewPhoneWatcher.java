/*
 * Switches InfoNewPhoneActivity's OK button between the blue and gray round backgrounds as the
 * watched field changes. Each change checks the watched text together with the current phone
 * input. Only onTextChanged does any work.
 */
package com.zennebex.gongfubao.activity.my;

import android.text.Editable;
import android.text.TextWatcher;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.util.PhoneUtils;

class InfoNewPhoneWatcher implements TextWatcher {
    final InfoNewPhoneActivity activity;
    InfoNewPhoneWatcher(InfoNewPhoneActivity activity) {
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
        // Spaces are removed from both values before checking, so digits typed in space-separated
        // groups still count toward the 11 and 6 lengths.
        String phone = activity.phoneInput.getText().toString().trim().replaceAll(" ", "");
        String code = s.toString().replaceAll(" ",  "");
        // The background turns blue only when the phone is 11 characters long, passes
        // PhoneUtils.isMobile, and the watched text is exactly 6 characters. Any other combination
        // gives gray; only the background changes here.
        if (phone.length() == 11 && PhoneUtils.isMobile(phone)
                && code.length() == 6) {
            activity.okButton
                    .setBackgroundResource(R.drawable.button_round_blue);
        } else {
            activity.okButton
                    .setBackgroundResource(R.drawable.button_round_gray);
        }
    }

}
