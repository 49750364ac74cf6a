/*
 * When an EditTextDel field is cleared, hides and empties the add-card tips text so the earlier
 * bank lookup result no longer shows.
 */
package com.zennebex.gongfubao.activity.bank;

import android.view.View;

import com.zennebex.gongfubao.view.EditTextDel;

class ClearInputListener implements EditTextDel.ClearListener {

    final AddBankCardActivity activity;

    ClearInputListener(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClear() {
        // 同时隐藏提示文字
        activity.tipsText.setVisibility(View.INVISIBLE);
        activity.tipsText.setText("");
    }

}
