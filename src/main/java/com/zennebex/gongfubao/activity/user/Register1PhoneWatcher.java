/*
 * Recolors the registration code button whenever the phone field changes.
 */
package com.zennebex.gongfubao.activity.user;

import android.text.Editable;
import android.text.TextWatcher;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.util.PhoneUtils;

class Register1PhoneWatcher implements TextWatcher {
    final Register1Activity activity;

    Register1PhoneWatcher(Register1Activity activity) {
        this.activity = activity;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The length is taken from the raw text, while isMobile gets the copy with spaces removed.
        // So the button turns blue only when the text is exactly 11 characters and the stripped
        // form is a mobile number.
        String result = s.toString().replaceAll(" ", "");
        if (s.length() == 11 && PhoneUtils.isMobile(result)) {
            activity.codeButton.setBackgroundResource(R.drawable.button_round_blue);
        } else {
            activity.codeButton.setBackgroundResource(R.drawable.button_round_gray);
        }
    }

    @Override public void afterTextChanged(Editable s) {

    }
}
