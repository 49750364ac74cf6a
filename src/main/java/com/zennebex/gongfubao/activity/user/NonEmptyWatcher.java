package com.zennebex.gongfubao.activity.user;

import android.text.Editable;
import android.text.TextWatcher;

import com.zennebex.gongfubao.R;

class NonEmptyWatcher implements TextWatcher {

    final Register3Activity activity;

    NonEmptyWatcher(Register3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            activity.nextButton.setBackgroundResource(R.drawable.button_round_blue);
        } else {
            activity.nextButton.setBackgroundResource(R.drawable.button_round_gray);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
