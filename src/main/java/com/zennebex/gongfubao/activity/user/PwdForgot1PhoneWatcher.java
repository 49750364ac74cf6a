/*
 * Gives the next button on the first recovery screen its blue look only while the phone field
 * holds a valid mobile number, re-checking after every text change.
 */
package com.zennebex.gongfubao.activity.user;

import android.text.Editable;
import android.text.TextWatcher;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.util.PhoneUtils;

class PwdForgot1PhoneWatcher implements TextWatcher {
    final PwdForgot1Activity activity;

    PwdForgot1PhoneWatcher(PwdForgot1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Spaces are removed first, so 13 characters that include two spaces are measured as 11
        // and can still pass. Anything else falls back to the gray background.
        String result = s.toString().replaceAll(" ", "");
        if (result.length() == 11 && PhoneUtils.isMobile(result)) {
            activity.nextButton.setBackgroundResource(R.drawable.button_round_blue);
        } else {
            activity.nextButton.setBackgroundResource(R.drawable.button_round_gray);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
