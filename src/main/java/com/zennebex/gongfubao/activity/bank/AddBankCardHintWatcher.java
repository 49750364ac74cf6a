/*
 * Shows or hides the add-card tips text as the watched input's length crosses 14 characters.
 */
package com.zennebex.gongfubao.activity.bank;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class AddBankCardHintWatcher implements TextWatcher {
    final AddBankCardActivity activity;

    AddBankCardHintWatcher(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 显示或者隐藏提示文字
        String input = s.toString();
        // Under 14 characters the tip is hidden and cleared, and at 14 or more it is only made
        // visible, keeping whatever text it already holds. Empty input matches neither branch, so
        // the tip is left as it was.
        if (!TextUtils.isEmpty(input) && input.length() < 14) {
            activity.tipsText.setVisibility(View.INVISIBLE);
            activity.tipsText.setText("");
        } else if (!TextUtils.isEmpty(input) && input.length() >= 14) {
            activity.tipsText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {}
}
