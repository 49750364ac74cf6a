/*
 * Text watcher that colors the given button blue when its field holds any text and gray when the
 * field is empty. It keeps only a View, so it can serve any input.
 */
package com.zennebex.gongfubao.activity.user;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zennebex.gongfubao.R;

class NonEmptyWatcher implements TextWatcher {

    final View button;

    NonEmptyWatcher(View button) {
        this.button = button;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The length comes from the whole current text, so a paste or a multi-character delete is
        // judged the same way as a single keystroke.
        if (s.length() > 0) {
            button.setBackgroundResource(R.drawable.button_round_blue);
        } else {
            button.setBackgroundResource(R.drawable.button_round_gray);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
