/*
 * Recolours AddIdCardActivity's next button as the ID card text changes: blue when PhoneUtils
 * accepts the text as a valid ID card, grey otherwise. Only the background resource is set.
 */
package com.zennebex.gongfubao.activity.bank;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.util.PhoneUtils;

class IdCardButtonWatcher implements TextWatcher {

    final AddIdCardActivity activity;

    IdCardButtonWatcher(AddIdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 改变按钮的样式
        String phone = s.toString();

        // Empty text short-circuits to grey before isValidIdCard is called.
        if (TextUtils.isEmpty(phone) || !PhoneUtils.isValidIdCard(phone)) {
            activity.nextButton.setBackgroundResource(R.drawable.button_round_gray);
        } else {
            activity.nextButton.setBackgroundResource(R.drawable.button_round_blue);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
