/*
 * Watches the login password field and colors the login button blue only when both the phone and
 * the password are usable.
 */
package com.zennebex.gongfubao.activity.user;

import android.text.Editable;
import android.text.TextWatcher;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.util.PhoneUtils;

/**
 * 登录页密码输入：手机号有效且密码不少于6位时登录按钮变蓝
 */
class PwdTextWatcher implements TextWatcher {
    final LoginActivity activity;

    PwdTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The phone passes if it equals maskedPhone, or if it has exactly 11 characters and
        // PhoneUtils.isMobile accepts it. With a valid number, the password "abc123" turns the
        // button blue and "abc12" keeps it gray.
        String phone = activity.phoneEdit.getEditText();
        boolean phoneValid = phone.equals(activity.maskedPhone)
                || (phone.length() == 11 && PhoneUtils.isMobile(phone));
        if (phoneValid && s.length() >= 6) {
            activity.loginButton.setBackgroundResource(R.drawable.button_round_blue);
        } else {
            activity.loginButton.setBackgroundResource(R.drawable.button_round_gray);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
