/*
 * Mirrors the confirm watcher for the new-password field. After each change it compares this field
 * with the confirm field and gives the submit button its blue look only when both values are equal
 * and six or more characters long.
 */
package com.zennebex.gongfubao.activity.user;

import android.text.Editable;
import android.text.TextWatcher;

import com.zennebex.gongfubao.R;

class PwdForgot3NewWatcher implements TextWatcher {
    final PwdForgot3Activity activity;

    PwdForgot3NewWatcher(PwdForgot3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reading the other field here means a later edit to the new password can undo a match,
        // which turns the button gray again.
        String newString = activity.confirmPwdInput.getText().toString();
        if (s.length() >= 6 && newString.length() >= 6 && newString.equals(s.toString())) {
            activity.submitButton.setBackgroundResource(R.drawable.button_round_blue);
        } else {
            activity.submitButton.setBackgroundResource(R.drawable.button_round_gray);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
