/*
 * A text watcher shared by the three fields of the password change form. After each edit it colors
 * the submit button blue or gray.
 */
package com.zennebex.gongfubao.activity.user;

import android.text.Editable;
import android.text.TextWatcher;

import com.zennebex.gongfubao.R;

/**
 * 修改密码的三个输入框：都不少于6位且两次新密码一致时提交按钮变蓝
 */
class ConfirmPwdWatcher implements TextWatcher {
    final PwdChangeActivity activity;

    ConfirmPwdWatcher(PwdChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads all three fields rather than only the changed one, so a single rule serves every
        // field. With old "123456", new "654321" and confirm "654321", the button turns blue. A
        // field shorter than six characters, or a mismatch between new and confirm, turns it gray.
        String oldPwd = activity.oldPwdInput.getText().toString();
        String newPwd = activity.newPwdInput.getText().toString();
        String confirmPwd = activity.confirmPwdInput.getText().toString();
        if (oldPwd.length() >= 6 && newPwd.length() >= 6 && newPwd.equals(confirmPwd)) {
            activity.submitButton.setBackgroundResource(R.drawable.button_round_blue);
        } else {
            activity.submitButton.setBackgroundResource(R.drawable.button_round_gray);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
