/*
 * Colours FindUserActivity's next button while a phone number is typed. The button is blue once
 * the text is a valid mobile number and gray otherwise.
 */
package com.zennebex.gongfubao.activity.project;

import android.text.Editable;
import android.text.TextWatcher;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.util.PhoneUtils;

class PhoneTextWatcher implements TextWatcher {

    final FindUserActivity activity;

    PhoneTextWatcher(FindUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Spaces are stripped first, so a number typed in space-separated groups still counts as
        // 11 digits.
        String phone = s.toString().replaceAll(" ", "");
        if (phone.length() >= 11 && PhoneUtils.isMobile(phone)) {
            activity.nextButton.setBackgroundResource(R.drawable.button_round_blue);
        } else {
            activity.nextButton.setBackgroundResource(R.drawable.button_round_gray);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
