/*
 * Recolours the confirm button as the verification code is typed: blue once four or more
 * characters are entered, gray otherwise.
 */
package com.zennebex.gongfubao.activity.bank;

import android.text.Editable;
import android.text.TextWatcher;

import com.zennebex.gongfubao.R;

/**
 * Text watcher of verification code input box.
 */
class BankPhoneCodeWatcher implements TextWatcher {

    final BankPhoneCodeActivity activity;

    BankPhoneCodeWatcher(BankPhoneCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The button is only restyled, not enabled or disabled. For example, 3 characters give
        // gray, while 4 or 6 give blue.
        if (s.length() >= 4) {
            activity.okButton.setBackgroundResource(R.drawable.button_round_blue);
        } else {
            activity.okButton.setBackgroundResource(R.drawable.button_round_gray);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
