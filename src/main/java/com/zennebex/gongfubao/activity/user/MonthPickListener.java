/*
 * Watches the login phone field and turns the login button blue when the number is usable, gray
 * otherwise.
 */
package com.zennebex.gongfubao.activity.user;

import android.text.Editable;
import android.text.TextWatcher;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.util.PhoneUtils;

/**
 * 登录页手机号输入：号码有效时登录按钮变蓝
 */
class MonthPickListener implements TextWatcher {
    final LoginActivity activity;

    MonthPickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Spaces are removed before the check, so "123 4567 8901" counts as 11 characters. A value
        // equal to activity.maskedPhone also passes, with no length or format check.
        String phone = s.toString().replaceAll(" ", "");
        if (phone.equals(activity.maskedPhone) || (phone.length() == 11 && PhoneUtils.isMobile(phone))) {
            activity.loginButton.setBackgroundResource(R.drawable.button_round_blue);
        } else {
            activity.loginButton.setBackgroundResource(R.drawable.button_round_gray);
        }
    }

    @Override public void afterTextChanged(Editable s) {

    }
}
