/*
 * Counterpart of the password-match watcher: s is compared with the text of pwdEdit, so the button
 * color depends on both fields whichever one this watcher is attached to.
 */
package com.zennebex.gongfubao.activity.user;

import android.text.Editable;
import android.text.TextWatcher;

import com.zennebex.gongfubao.R;

class PasswordMatchWatcherAlt implements TextWatcher {

    final Register4Activity activity;

    PasswordMatchWatcherAlt(Register4Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String pwdConfirm = activity.pwdEdit.getText().toString();

        // Both lengths must be at least six, and equals is case-sensitive, so "Abc123" against
        // "abc123" stays gray.
        if (s.length() >= 6 && (pwdConfirm.length() >= 6 && pwdConfirm.equals(s.toString()))) {
            activity.submitButton.setBackgroundResource(R.drawable.button_round_blue);
        } else {
            activity.submitButton.setBackgroundResource(R.drawable.button_round_gray);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
