/*
 * Recolours the transfer submit button on every edit of the amount field: blue when the text is
 * non-empty and passes PhoneUtils.isValidAmount, grey otherwise. Only onTextChanged acts; the
 * other two callbacks are empty.
 */
package com.zennebex.gongfubao.activity.transfer;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.util.PhoneUtils;

class MoneyTextWatcher implements TextWatcher {
    final TransferResultActivity activity;

    MoneyTextWatcher(TransferResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String inputMoney = s.toString();
        // 实时查看输入金额
        if (!TextUtils.isEmpty(inputMoney) && PhoneUtils.isValidAmount(inputMoney)) {
            // Only the background changes and the button stays clickable either way, so
            // onSubmitClick repeats the same amount check before sending anything.
            activity.submitButton.setBackgroundResource(R.drawable.button_round_blue);
        } else {
            activity.submitButton.setBackgroundResource(R.drawable.button_round_gray);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
